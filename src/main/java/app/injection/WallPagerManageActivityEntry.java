package app.injection;

/**
 * Activity component entry point for WallPagerManageActivity's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.mine.activity.WallPagerManageActivity_GeneratedInjector"}
)
public class WallPagerManageActivityEntry {
}
