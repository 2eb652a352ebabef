package app.injection;

/**
 * Registers ReloadingVideoSaveSuccessActivity's generated injector with the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity_GeneratedInjector"}
)
public class ReloadingVideoSaveSuccessActivityEntry {
}
