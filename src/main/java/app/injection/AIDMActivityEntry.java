/*
 * Hilt aggregation marker that installs the named entry point into the activity component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.aianime.AIDMActivityInjector"}
)
public class AIDMActivityEntry {
}
