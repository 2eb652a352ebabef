/*
 * Declares an empty public final class with no fields, methods or behaviour.
 */
package androidx.core.app;

public final class I1i1l11liiiii1_2 {
}
