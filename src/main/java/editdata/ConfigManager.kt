package editdata

/** The editors' settings: the project's aspect ratio, and the transitions last saved. */
class ConfigManager private constructor() {
    var transitionInfos: ArrayList<LazyKt> = ArrayList()

    fun getRatio(): Int = ProjectDataManager.getInstance().ratio

    fun saveTransitionInfos(infos: ArrayList<LazyKt>?) {
        transitionInfos = infos ?: ArrayList()
    }

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance(): ConfigManager = instance
    }
}
