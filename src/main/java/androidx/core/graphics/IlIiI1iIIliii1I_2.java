/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.graphics;

public final class IlIiI1iIIliii1I_2 {
}
