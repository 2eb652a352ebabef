package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Replacement for RxHttp's @DefaultDomain (not served here): marks the static String field that
 * holds the domain a request path is resolved against. Kept at run time because, with no annotation
 * processor, RxHttp finds the field by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
