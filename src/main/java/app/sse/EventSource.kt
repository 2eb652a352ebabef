package app.sse

import okhttp3.Request

interface EventSource {
    /** Returns the original request that initiated this event source.  */
    fun request(): Request

    /**
     * Force the EventSource closed.
     */
    fun cancel()

    /**
     * Each source created here reports to the listener it was given.
     */
    interface Factory {
        fun newEventSource(
            request: Request,
            listener: EventSourceListener
        ): EventSource
    }
}
