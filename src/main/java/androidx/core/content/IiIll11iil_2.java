/*
 * Wraps a static Uri check from IntentSanitizer.Builder as a Predicate. The test method casts its
 * argument to Uri and returns that check's result. The and, negate and or methods pass this
 * instance to static helpers in androidx.core.util.
 */
package androidx.core.content;

import android.net.Uri;

import androidx.core.util.I1liI1IIliili1l_2;
import androidx.core.util.Predicate;

public final class IiIll11iil_2 implements Predicate {
    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return I1liI1IIliili1l_2.il1ll1l1ll(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return I1liI1IIliili1l_2.iIll1I1li1Ii(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return I1liI1IIliili1l_2.iIlllillil1Iiii(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // An argument that is not a Uri throws ClassCastException here, while a null passes the
        // cast and reaches the builder method as null.
        return IntentSanitizer.Builder.I1lIIiIlil1Ilil1((Uri) obj);
    }
}
