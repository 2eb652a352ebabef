/*
 * Callback type for reporting a subscription status code as an Int.
 */
package app.solderen

interface AlriTiaSubscribeStatusListener {
    fun onSubscribeStatusChanged(status: Int)
}
