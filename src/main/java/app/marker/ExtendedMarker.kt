/*
 * Memberless marker extending BaseMarker; ChildMarker and its subtypes build on it.
 */
package app.marker

interface ExtendedMarker : BaseMarker
