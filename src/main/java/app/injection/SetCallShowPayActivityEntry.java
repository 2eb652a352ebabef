package app.injection;

/**
 * Registers SetCallShowPayActivity's generated injector with the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivity_GeneratedInjector"}
)
public class SetCallShowPayActivityEntry {
}
