/*
 * Declares an empty public final class with no fields, methods or behaviour.
 */
package androidx.core.content.res;

public final class I1iliIilii_2 {
}
