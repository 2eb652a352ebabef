package app.injection;

/**
 * Entry point tying BindMobileLoginActivity's injector to the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.common.activity.BindMobileLoginActivity_GeneratedInjector"}
)
public class BindMobileLoginActivityEntry {
}
