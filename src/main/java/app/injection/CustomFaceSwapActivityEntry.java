/*
 * Hilt aggregation marker that installs the named custom-face entry point into the activity
 * component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.customface.CustomFaceFragmentInjector"}
)
public class CustomFaceSwapActivityEntry {
}
