/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.content.pm;

public final class IIl11iill1I_2 {
}
