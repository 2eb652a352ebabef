package app.filter;

/**
 * The target that app.registry.FilterParamMapping maps to; it carries no members.
 */
public final class FilterParamTarget {
}
