/*
 * Empty class whose only content is a MappedTo annotation naming FilterParamTarget.
 */
package app.registry;

import app.filter.FilterParamTarget;
import app.mapping.MappedTo;

@MappedTo(FilterParamTarget.class)
public class FilterParamMapping {
}
