/*
 * Replacement for DylanCai's Tracker (not served here): receives every posted event with its
 * collected params; the app gives one to Tracker.init.
 */
package com.dylanc.tracker

import android.content.Context

interface TrackHandler {
    fun onEvent(context: Context, eventId: String, params: Map<String, String?>)
}
