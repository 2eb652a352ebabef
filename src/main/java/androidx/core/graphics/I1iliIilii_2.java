/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.graphics;

public final class I1iliIilii_2 {
}
