package app.sse

import okhttp3.Response

/**
 * Base class for [EventSource] event handlers.
 */
abstract class EventSourceListener {

    /**
     * Invoked when the event source has been opened.
     */
    open fun onOpen(eventSource: EventSource, response: Response) {}

    /**
     * Invoked for a received event.
     *
     * @param id The event id, if any.
     * @param type The event type, if any.
     */
    open fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {}

    /**
     * Invoked when the event source has been closed.
     */
    open fun onClosed(eventSource: EventSource) {}

    /**
     * Invoked when the event source has failed.
     *
     * @param response The response from the remote peer, or `null` if there is none.
     */
    open fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {}
}
