/*
 * Empty class whose only content is a MappedTo annotation naming CategoryContentTarget.
 */
package app.registry;

import app.mapping.MappedTo;
import app.param.CategoryContentTarget;

@MappedTo(CategoryContentTarget.class)
public class CategoryContentMapping {
}
