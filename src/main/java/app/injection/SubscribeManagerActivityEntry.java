/*
 * Hilt aggregation marker that installs the named subscription-manager entry point into the
 * activity component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.bralevex.action.mine.activity.SubscribeManagerActivitySubcomponent"}
)
public class SubscribeManagerActivityEntry {
}
