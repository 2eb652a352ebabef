/*
 * Declares an empty public final class with no fields, methods or behaviour.
 */
package androidx.core.content.pm;

public final class IIilllilIiliiili_2 {
}
