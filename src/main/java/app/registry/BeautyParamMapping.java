/*
 * Empty class whose only content is a MappedTo annotation naming BaseParamTarget.ParamTarget.
 */
package app.registry;

import app.mapping.MappedTo;
import app.param.BaseParamTarget;

@MappedTo(BaseParamTarget.ParamTarget.class)
public class BeautyParamMapping {
}
