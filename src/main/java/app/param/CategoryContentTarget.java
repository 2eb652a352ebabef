package app.param;

/**
 * The target that app.registry.CategoryContentMapping maps to; it carries no members.
 */
public final class CategoryContentTarget {
}
