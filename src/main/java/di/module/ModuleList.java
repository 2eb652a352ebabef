/*
 * Class-retained annotation on types carrying a list of module name strings, empty by default.
 */
package di.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ModuleList {
    String[] modules() default {};
}
