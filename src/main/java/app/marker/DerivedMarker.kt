/*
 * Memberless marker extending DirectMarker, and through it BaseMarker.
 */
package app.marker

interface DerivedMarker : DirectMarker
