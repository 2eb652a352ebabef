package app.param;

/**
 * The target that app.registry.ColorDataMapping maps to; it carries no members.
 */
public final class ColorDataTarget {
}
