package app.aspect2

/**
 * Names the runtime permissions a method needs before it runs (android.Manifest.permission.*).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Permissions(vararg val value: String)
