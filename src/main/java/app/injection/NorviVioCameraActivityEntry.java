package app.injection;

/**
 * Makes NorviVioCameraActivity's generated injector reachable from the activity component.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.norvivio.activity.NorviVioSelectActivityInjector"
)
public class NorviVioCameraActivityEntry {
}
