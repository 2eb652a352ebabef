package app.category;

/**
 * The target that app.registry.CategoryMapping maps to; it carries no members.
 */
public final class CategoryTarget {
}
