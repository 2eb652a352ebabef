package app.shape;

/**
 * The target that app.registry.ShapeParamMapping maps to; it carries no members.
 */
public final class ShapeParamTarget {
}
