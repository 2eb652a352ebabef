/*
 * Class-retained marker for types and packages that, via JSR-305 TypeQualifierDefault, extends its
 * qualifier meta-annotations to the methods and parameters within.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@javax.annotation.meta.TypeQualifierDefault({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.PACKAGE})
@Tagged
@Documented
public @interface ScopedMarker {}
