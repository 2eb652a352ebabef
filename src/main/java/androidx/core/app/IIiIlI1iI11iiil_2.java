/*
 * Declares an empty public final class with no fields, methods or behaviour.
 */
package androidx.core.app;

public final class IIiIlI1iI11iiil_2 {
}
