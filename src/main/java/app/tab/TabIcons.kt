package app.tab

import androidx.annotation.DrawableRes

/**
 * Generic interface for tabs that provide their own icons
 */
interface TabIcons {
    /**
     * Get the tab title
     */
    fun getTabTitle(): String?
    
    /**
     * Get the active state icon resource
     */
    @DrawableRes
    fun getActiveIcon(): Int
    
    /**
     * Get the inactive state icon resource
     */
    @DrawableRes
    fun getInactiveIcon(): Int
}
