/*
 * Hilt aggregation marker that installs the named reloading search entry point into the activity
 * component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivityInjector"}
)
public class ReloadingSearchActivityEntry {
}
