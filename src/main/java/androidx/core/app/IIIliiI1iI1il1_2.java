/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.app;

public final class IIIliiI1iI1il1_2 {
}
