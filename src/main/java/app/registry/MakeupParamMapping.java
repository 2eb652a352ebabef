/*
 * Empty class whose only content is a MappedTo annotation naming MakeupParamTarget.
 */
package app.registry;

import app.effect.MakeupParamTarget;
import app.mapping.MappedTo;

@MappedTo(MakeupParamTarget.class)
public class MakeupParamMapping {
}
