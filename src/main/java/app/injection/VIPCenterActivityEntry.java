package app.injection;

/**
 * Activity component entry point for VIPCenterActivity's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.common.activity.VIPCenterActivity_GeneratedInjector"}
)
public class VIPCenterActivityEntry {
}
