/*
 * Declares an empty public final class; it has only the implicit constructor.
 */
package androidx.core.app;

public final class Iilll1li1Iiii1i1_2 {
}
