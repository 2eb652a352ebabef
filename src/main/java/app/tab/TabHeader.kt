package app.tab

/**
 * Interface for a tab's title and icon URLs
 */
interface TabHeader {
    /**
     * Get the tab title
     */
    fun getTabTitle(): String?
    
    /**
     * Get tab left icon URL
     */
    fun getTabLeftIconUrl(): String? = ""
    
    /**
     * Get tab right icon URL
     */
    fun getTabRightIconUrl(): String? = ""
}
