/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.content.pm;

public final class Iiil1iliII_2 {
}
