package app.injection;

/**
 * Activity component entry point for EffectPictureMakeSuccessActivity's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity_GeneratedInjector"}
)
public class EffectPictureMakeSuccessActivityEntry {
}
