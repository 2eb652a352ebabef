/*
 * Empty class whose only content is a MappedTo annotation naming ShapeParamTarget.
 */
package app.registry;

import app.mapping.MappedTo;
import app.shape.ShapeParamTarget;

@MappedTo(ShapeParamTarget.class)
public class ShapeParamMapping {
}
