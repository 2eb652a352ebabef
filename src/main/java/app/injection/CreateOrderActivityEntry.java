package app.injection;

/**
 * Lets Hilt's aggregation find CreateOrderActivity's injector in the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.alritia.activity.CreateOrderActivity_GeneratedInjector"}
)
public class CreateOrderActivityEntry {}
