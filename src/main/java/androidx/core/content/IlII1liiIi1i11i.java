/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.content;

public final class IlII1liiIi1i11i {
}
