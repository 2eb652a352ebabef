package app.param;

/**
 * The target that app.registry.BaseParamMapping maps to; it carries no members.
 */
public final class BaseParamTarget {

    /** The target of app.registry.BeautyParamMapping. */
    public static final class ParamTarget {
    }
}
