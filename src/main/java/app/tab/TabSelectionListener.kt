package app.tab

/**
 * Interface for tab selection events
 */
interface TabSelectionListener {
    /**
     * Called when a tab is selected
     * @param position The position of the tab that was selected
     */
    fun onTabSelected(position: Int)
    
    /**
     * Called when a tab is reselected
     * @param position The position of the tab that was reselected
     */
    fun onTabReselected(position: Int)
}
