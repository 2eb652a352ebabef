package asset

/**
 * A transition package the editor can use: its file's name (no extension), title, picture, the
 * aspect ratios it fits (bits) and whether it comes with the app.
 */
class TransitionConfig(@JvmField var fileName: String, @JvmField var isAsset: Boolean) {
    @JvmField var title: String = fileName
    @JvmField var previewPath: String? = null
    @JvmField var flags: Int = ALL_RATIOS

    companion object {
        const val ALL_RATIOS = 0xFFFF
    }
}
