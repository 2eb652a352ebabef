package app.aspect2

/**
 * Marks a click handler that [SingleClickAspect] runs at most once per [value] milliseconds for the
 * same view and method. The woven code reads it by reflection, so it is kept at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val value: Long = 1000)
