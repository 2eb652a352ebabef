package app.effect;

/**
 * The target that app.registry.EffectGroupMapping maps to; it carries no members.
 */
public final class EffectGroupTarget {
}
