/*
 * Hilt aggregation marker that installs the named order-creation entry point into the activity
 * component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.alritia.activity.CreateOrderActivityComponent"}
)
public class CreateOrderActivityEntry {}
