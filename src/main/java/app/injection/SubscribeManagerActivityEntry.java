package app.injection;

/**
 * Registers SubscribeManagerActivity's generated injector under the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.bralevex.action.mine.activity.SubscribeManagerActivity_GeneratedInjector"}
)
public class SubscribeManagerActivityEntry {
}
