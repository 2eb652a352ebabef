/*
 * Empty class whose only content is a MappedTo annotation naming ItemTarget.
 */
package app.registry;

import app.filter.ItemTarget;
import app.mapping.MappedTo;

@MappedTo(ItemTarget.class)
public class ItemMapping {
}
