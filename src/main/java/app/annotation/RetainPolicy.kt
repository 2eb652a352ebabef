/*
 * Annotation for annotation classes that holds a RetentionLevel, RUNTIME when omitted.
 */
package app.annotation

/**
 * 注解保留策略
 */
@TargetScope(
    allowedTargets = [AnnotationTarget.ANNOTATION_CLASS]
)
@Target(kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS)
annotation class RetainPolicy(
    val value: RetentionLevel = RetentionLevel.RUNTIME
)
