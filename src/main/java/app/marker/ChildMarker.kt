/*
 * Memberless marker extending ExtendedMarker, so also a BaseMarker subtype.
 */
package app.marker

interface ChildMarker : ExtendedMarker
