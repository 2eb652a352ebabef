/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.app;

public final class Il1l1li11lIlii_2 {
}
