package edithelper

import android.content.Context
import asset.TransitionConfig

/** The titles of the app's transitions, one "file name,title" a line in an assets file (none when it is missing). */
object TransitionFileLoader {
    @JvmStatic
    fun loadInfoFile(context: Context, infos: List<TransitionConfig>, assetPath: String) {
        val titles = runCatching { context.assets.open(assetPath).bufferedReader().readLines() }.getOrDefault(emptyList())
            .mapNotNull { line -> line.split(',').takeIf { it.size >= 2 }?.let { it[0].trim() to it[1].trim() } }.toMap()
        infos.forEach { info -> titles[info.fileName]?.let { info.title = it } }
    }
}
