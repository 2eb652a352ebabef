/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.content;

public final class I1i1l11liiiii1_2 {
}
