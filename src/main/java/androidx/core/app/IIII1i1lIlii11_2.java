/*
 * Declares an empty public final class with no fields, methods or behaviour.
 */
package androidx.core.app;

public final class IIII1i1lIlii11_2 {
}
