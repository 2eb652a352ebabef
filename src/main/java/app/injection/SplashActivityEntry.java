package app.injection;

/**
 * Activity component entry point for SplashActivity's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.bralevex.action.entrance.activity.SplashActivity_GeneratedInjector"}
)
public class SplashActivityEntry {
}
