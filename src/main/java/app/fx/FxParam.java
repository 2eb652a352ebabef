package app.fx;

/**
 * One named parameter of a CompoundFxInfo, looked up by key.
 */
public class FxParam {
    public String key;

    public FxParam(String key) {
        this.key = key;
    }

    /** A copy of other, so that a copied effect holds parameters of its own. */
    public FxParam(FxParam other) {
        this.key = other.key;
    }
}
