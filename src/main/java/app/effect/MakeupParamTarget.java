package app.effect;

/**
 * The target that app.registry.MakeupParamMapping maps to; it carries no members.
 */
public final class MakeupParamTarget {
}
