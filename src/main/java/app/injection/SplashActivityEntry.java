/*
 * Hilt aggregation marker that installs the named splash entry point into the activity component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.bralevex.action.entrance.activity.SplashActivitySubcomponent"}
)
public class SplashActivityEntry {
}
