/*
 * Member-less marker for types, shown in Javadoc and itself deprecated.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Deprecated
@Documented
@Target(ElementType.TYPE)
public @interface Obsolete {}
