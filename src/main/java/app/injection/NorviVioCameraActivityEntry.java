package app.injection;

/**
 * Makes NorviVioCameraActivity's generated injector reachable from the activity component.
 */
@aggregation.AggregatedDependencies(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.norvivio.activity.NorviVioCameraActivity_GeneratedInjector"
)
public class NorviVioCameraActivityEntry {
}
