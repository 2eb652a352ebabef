/*
 * Empty class whose only content is a MappedTo annotation naming ColorDataTarget.
 */
package app.registry;

import app.mapping.MappedTo;
import app.param.ColorDataTarget;

@MappedTo(ColorDataTarget.class)
public class ColorDataMapping {
}
