/*
 * Hilt aggregation marker that installs the named mobile-binding login entry point into the
 * activity component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.common.activity.BindMobileLoginActivityInjector"}
)
public class BindMobileLoginActivityEntry {
}
