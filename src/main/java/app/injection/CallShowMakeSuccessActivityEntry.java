package app.injection;

/**
 * Registers CallShowMakeSuccessActivity's generated injector with the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity_GeneratedInjector"}
)
public class CallShowMakeSuccessActivityEntry {
}
