/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.app;

public final class I1liI1IIliili1l_2 {
}
