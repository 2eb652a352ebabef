/*
 * Declares an empty public final class with no fields, methods or behaviour.
 */
package androidx.core.content;

public final class I1I1IIII11liil1_2 {
}
