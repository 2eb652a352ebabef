/*
 * Hilt aggregation marker that installs the named VIP center entry point into the activity
 * component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.common.activity.VIPCenterActivityInjector"}
)
public class VIPCenterActivityEntry {
}
