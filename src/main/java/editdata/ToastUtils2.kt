package editdata

/** A transition the editor offers: built in (by name), bundled with the app or an installed package (by id). */
class ToastUtils2 {
    var type: Int = TYPE_BUILTIN
    var name: String? = null
    var displayName: String? = null
    var coverId: Int = 0
    var coverPath: String? = null
    var packageId: String? = null

    companion object {
        const val TYPE_BUILTIN = 0
        const val TYPE_ASSET = 1
        const val TYPE_PACKAGE = 2
    }
}
