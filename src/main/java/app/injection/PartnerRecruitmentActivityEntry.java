package app.injection;

/**
 * Ties PartnerRecruitmentActivity's generated injector to the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.mine.activity.PartnerRecruitmentActivity_GeneratedInjector"}
)
public class PartnerRecruitmentActivityEntry {
}
