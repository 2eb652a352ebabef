package app.injection;

/**
 * Lets Hilt collect ReloadingVideoMakingActivity's injector into the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity_GeneratedInjector"}
)
public class ReloadingVideoMakingActivityEntry {
}
