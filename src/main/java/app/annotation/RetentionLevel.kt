/*
 * Three retention levels, used as RetainPolicy's value, which defaults to RUNTIME.
 */
package app.annotation

/**
 * 注解生命周期枚举
 */
enum class RetentionLevel {
    SOURCE,
    BINARY,
    RUNTIME
}
