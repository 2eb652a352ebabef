package app.injection;

/**
 * Activity component entry point for SetUpActivity's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.mine.activity.SetUpActivity_GeneratedInjector"}
)
public class SetUpActivityEntry {
}
