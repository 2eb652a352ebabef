package app.injection;

/**
 * Registers EquityCodeCenterActivity's generated injector with the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.mine.activity.EquityCodeCenterActivity_GeneratedInjector"}
)
public class EquityCodeCenterActivityEntry {
}
