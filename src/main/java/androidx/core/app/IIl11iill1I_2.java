/*
 * Declares an empty public final class with no fields, methods or behaviour.
 */
package androidx.core.app;

public final class IIl11iill1I_2 {
}
