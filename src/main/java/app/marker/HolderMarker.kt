/*
 * Marker extending BaseMarker that nests NestedMarker, a separate BaseMarker subtype.
 */
package app.marker

interface HolderMarker : BaseMarker {
    
    interface NestedMarker : BaseMarker
}
