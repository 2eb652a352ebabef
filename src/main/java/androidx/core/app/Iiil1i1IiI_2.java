/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.app;

public final class Iiil1i1IiI_2 {
}
