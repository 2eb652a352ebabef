/*
 * Hilt aggregation marker that installs the named main-screen entry point into the activity
 * component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.bralevex.action.entrance.activity.MainActivitySubcomponent"}
)
public class MainActivityEntry {
}
