package template

import asset.TransitionConfig
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The editors' transition packages (.videotransition): those that come with the app (its assets
 * folder) and those downloaded into its files folder.
 */
class AIAnimeMakeResultPopActivityJoinPoint private constructor() {
    private val bundled = ArrayList<TransitionConfig>()
    private val local = ArrayList<TransitionConfig>()

    fun searchBundleAssets(maxCount: Int, folder: String) {
        bundled.clear()
        Utils.getApp().assets.list(folder).orEmpty().filter { it.endsWith(EXTENSION) }.take(maxCount)
            .forEach { bundled.add(TransitionConfig(it.removeSuffix(EXTENSION), true)) }
    }

    fun searchLocalAssets(maxCount: Int) {
        local.clear()
        File(Utils.getApp().filesDir, "transition").listFiles().orEmpty().filter { it.name.endsWith(EXTENSION) }.take(maxCount)
            .forEach { local.add(TransitionConfig(it.name.removeSuffix(EXTENSION), false)) }
    }

    /** The downloaded packages and those of the app, for an aspect ratio and category (all here). */
    fun getUsableAssetList(maxCount: Int, aspectRatio: Int, category: Int): ArrayList<TransitionConfig> =
        ArrayList((local + bundled).take(maxCount))

    fun getLocalAssetList(maxCount: Int, aspectRatio: Int, category: Int): ArrayList<TransitionConfig> = ArrayList(local.take(maxCount))

    companion object {
        private const val EXTENSION = ".videotransition"
        private val instance = AIAnimeMakeResultPopActivityJoinPoint()

        @JvmStatic
        fun getInstance(): AIAnimeMakeResultPopActivityJoinPoint = instance
    }
}
