/*
 * Hilt aggregation marker that installs the named unlock-all wallpaper payment entry point into
 * the activity component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivityInjector"}
)
public class UnlockAllWallPagerPayActivityEntry {
}
