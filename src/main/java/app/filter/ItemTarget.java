package app.filter;

/**
 * The target that app.registry.ItemMapping maps to; it carries no members.
 */
public final class ItemTarget {
}
