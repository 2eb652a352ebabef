/*
 * Empty class whose only content is a MappedTo annotation naming EffectGroupTarget.
 */
package app.registry;

import app.effect.EffectGroupTarget;
import app.mapping.MappedTo;

@MappedTo(EffectGroupTarget.class)
public class EffectGroupMapping {
}
