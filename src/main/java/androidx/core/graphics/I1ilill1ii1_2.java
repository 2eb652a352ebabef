/*
 * Declares an empty public final class with no fields, methods or behaviour.
 */
package androidx.core.graphics;

public final class I1ilill1ii1_2 {
}
