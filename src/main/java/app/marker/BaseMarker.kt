package app.marker

/**
 * Root marker interface that the other markers in this package extend.
 */
interface BaseMarker
