package com.elvivan.module.common.util

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The app's dynamic launcher shortcuts (API 25 and up).
 */
@RequiresApi(Build.VERSION_CODES.N_MR1)
object ShortcutUtil {
    @JvmStatic
    fun removeAllShortcuts(context: Context) {
        context.getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()
    }

    /**
     * The launcher takes at most getMaxShortcutCountPerActivity() shortcuts; later ones are left out.
     */
    @JvmStatic
    fun addShortcuts(context: Context, shortcuts: List<ShortcutInfo>) {
        val manager = context.getSystemService(ShortcutManager::class.java) ?: return
        manager.addDynamicShortcuts(shortcuts.take(manager.maxShortcutCountPerActivity))
    }
}
