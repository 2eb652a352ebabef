package app.injection;

/**
 * Activity component entry point for CustomFaceSwapActivity's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.customface.CustomFaceSwapActivity_GeneratedInjector"}
)
public class CustomFaceSwapActivityEntry {
}
