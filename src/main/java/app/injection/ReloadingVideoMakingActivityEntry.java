/*
 * Hilt aggregation marker that installs the named reloading video-making entry point into the
 * activity component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivityInjector"}
)
public class ReloadingVideoMakingActivityEntry {
}
