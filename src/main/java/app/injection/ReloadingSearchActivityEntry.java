package app.injection;

/**
 * Activity component entry point for ReloadingSearchActivity's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivity_GeneratedInjector"}
)
public class ReloadingSearchActivityEntry {
}
