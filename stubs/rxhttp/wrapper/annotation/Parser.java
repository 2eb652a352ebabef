package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Replacement for RxHttp's @Parser (not served here): names a parser class, from which RxHttp's
 * annotation processor generates toObservable{name}() on requests. There is no processor here: the
 * generated methods for the app's one parser are written out in RxHttp and RxHttpResponse.kt.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Parser {
    String name();

    Class<?>[] wrappers() default {};
}
