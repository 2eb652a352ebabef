/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.app;

public final class Illlilli1Ii_2 {
}
