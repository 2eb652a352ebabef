/*
 * Member-less annotation for annotation classes; TargetScope is itself tagged with it.
 */
package app.annotation

/**
 * 标记注解
 */
@TargetScope(
    allowedTargets = [AnnotationTarget.ANNOTATION_CLASS]
)
@Target(kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS)
annotation class OptInMarker
