/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.graphics;

public final class IIiIlI1iI11iiil_2 {
}
