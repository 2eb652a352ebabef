package app.aspect2

/**
 * Marks a method whose body must run on the main thread.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RunOnUiThread
