/*
 * Hilt aggregation marker that installs the named partner-recruitment entry point into the
 * activity component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.mine.activity.PartnerRecruitmentActivitySubcomponent"}
)
public class PartnerRecruitmentActivityEntry {
}
