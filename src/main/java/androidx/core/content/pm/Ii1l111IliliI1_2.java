/*
 * Declares an empty public final class with no fields, methods or behaviour.
 */
package androidx.core.content.pm;

public final class Ii1l111IliliI1_2 {
}
