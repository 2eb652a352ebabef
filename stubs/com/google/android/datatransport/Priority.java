/*
 * Replacement for Google's DataTransport (com.google.android.datatransport, not served here): the
 * priorities that app.priority.PriorityMapping maps to and from numbers.
 */
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
