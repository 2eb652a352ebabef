package app.injection;

/**
 * Declares ApplyPartnerActivity's generated injector as an activity-scoped entry point.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.mine.activity.ApplyPartnerActivity_GeneratedInjector"}
)
public class ApplyPartnerActivityEntry {}
