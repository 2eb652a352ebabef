package app.injection;

/**
 * Lets Hilt aggregate RemakeWallPagerActivity's injector into the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.mine.activity.RemakeWallPagerActivity_GeneratedInjector"}
)
public class RemakeWallPagerActivityEntry {
}
