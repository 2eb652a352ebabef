package app.injection;

/**
 * Ties ReloadingPreviewActivity's generated injector to the activity component for aggregation.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity_GeneratedInjector"}
)
public class ReloadingPreviewActivityEntry {
}
