package app.injection;

/**
 * Registers MainActivity's generated injector so Hilt includes it in the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.bralevex.action.entrance.activity.MainActivity_GeneratedInjector"}
)
public class MainActivityEntry {
}
