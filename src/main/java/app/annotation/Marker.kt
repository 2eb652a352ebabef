/*
 * Declares a member-less annotation that can only be applied to annotation classes.
 */
package app.annotation

/**
 * 标记注解
 */
@TargetScope(
    allowedTargets = [AnnotationTarget.ANNOTATION_CLASS]
)
@Target(kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS)
annotation class Marker
