/*
 * Runtime-retained, documented annotation for annotation classes that lists their allowed targets;
 * each annotation class here, itself included, carries it.
 */
package app.annotation

/**
 * 注解作用范围定义
 */
@OptInMarker
@TargetScope(
    allowedTargets = [AnnotationTarget.ANNOTATION_CLASS]
)
@Target(kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class TargetScope(
    val allowedTargets: Array<AnnotationTarget>
)
