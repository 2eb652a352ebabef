/*
 * Empty class whose only content is a MappedTo annotation naming CategoryTarget.
 */
package app.registry;

import app.category.CategoryTarget;
import app.mapping.MappedTo;

@MappedTo(CategoryTarget.class)
public class CategoryMapping {
}
