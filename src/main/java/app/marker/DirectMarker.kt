/*
 * Memberless marker directly extending BaseMarker; DerivedMarker builds on it.
 */
package app.marker

interface DirectMarker : BaseMarker
