package androidx.constraintlayout.core.motion.utils;

/**
 * Maps between the two motion-scene names and the ids 600 and 601; any unmatched input gives -1.
 */
public final class IlII1liiIi1i11i {

    // reads the motion scene's name when the class is loaded
    static {
        String name = TypedValues.MotionScene.NAME;
    }

    /**
     * Id 600 maps to 2 and 601 maps to 1; every other id, including negatives, returns -1.
     */
    public static int iIll1I1li1Ii(int key) {
        switch (key) {
            case 600:
                // motion default duration
                return 2;
            case 601:
                // layout during transition
                return 1;
        }

        return -1;
    }

    /**
     * Matching is exact and case-sensitive. A null name throws NullPointerException because a
     * String switch calls hashCode.
     */
    public static int il1ll1l1ll(String name) {
        switch (name) {
            case "defaultDuration":
                return 600;
            case "layoutDuringTransition":
                return 601;
        }
        return -1;
    }
}
