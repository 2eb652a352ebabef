/*
 * Hilt aggregation marker that installs the named call-show make-success entry point into the
 * activity component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivityInjector"}
)
public class CallShowMakeSuccessActivityEntry {
}
