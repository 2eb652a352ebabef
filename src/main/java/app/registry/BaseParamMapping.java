/*
 * Empty class whose only content is a MappedTo annotation naming BaseParamTarget.
 */
package app.registry;

import app.mapping.MappedTo;
import app.param.BaseParamTarget;

@MappedTo(BaseParamTarget.class)
public class BaseParamMapping {
}
