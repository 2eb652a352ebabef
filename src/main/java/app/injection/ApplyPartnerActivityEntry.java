/*
 * Hilt aggregation marker that installs the named partner-application entry point into the
 * activity component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.mine.activity.ApplyPartnerActivitySubcomponent"}
)
public class ApplyPartnerActivityEntry {}
