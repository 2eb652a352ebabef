package app.injection;

/**
 * Registers MemberUpgradeActivity's generated injector with the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.function.mine.activity.MemberUpgradeActivity_GeneratedInjector"}
)
public class MemberUpgradeActivityEntry {
}
