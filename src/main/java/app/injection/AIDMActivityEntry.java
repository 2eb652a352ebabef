package app.injection;

/**
 * Registers the AIDMActivity generated injector with the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.aianime.AIDMActivity_GeneratedInjector"}
)
public class AIDMActivityEntry {
}
