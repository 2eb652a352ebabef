/*
 * Memberless marker extending ChildMarker, at the same depth as GrandchildMarker.
 */
package app.marker

interface SiblingMarker : ChildMarker
