package editdata

/** The Meishe editors' project: its clips and its aspect ratio. */
class ProjectDataManager private constructor() {
    var clipList: ArrayList<ClipBackgroundInfo> = ArrayList()
    var ratio: Int = 0

    companion object {
        private val instance = ProjectDataManager()

        @JvmStatic
        fun getInstance(): ProjectDataManager = instance
    }
}
