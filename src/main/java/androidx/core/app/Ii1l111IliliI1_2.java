/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.app;

public final class Ii1l111IliliI1_2 {
}
