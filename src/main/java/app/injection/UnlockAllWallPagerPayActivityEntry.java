package app.injection;

/**
 * Activity component entry point for UnlockAllWallPagerPayActivity's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity_GeneratedInjector"}
)
public class UnlockAllWallPagerPayActivityEntry {
}
