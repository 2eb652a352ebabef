/*
 * Memberless marker extending ChildMarker, three levels below BaseMarker.
 */
package app.marker

interface GrandchildMarker : ChildMarker
