/*
 * Hilt aggregation marker that installs the named wallpaper remake entry point into the activity
 * component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.mine.activity.RemakeWallPagerActivitySubcomponent"}
)
public class RemakeWallPagerActivityEntry {
}
