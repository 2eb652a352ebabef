package app.injection;

/**
 * Ties MyCollectionActivity's generated injector to the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.mine.activity.MyCollectionActivity_GeneratedInjector"}
)
public class MyCollectionActivityEntry {
}
