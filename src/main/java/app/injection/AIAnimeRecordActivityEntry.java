package app.injection;

/**
 * Activity component entry point for AIAnimeRecordActivity's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.aianime.activity.AIAnimeRecordActivity_GeneratedInjector"}
)
public class AIAnimeRecordActivityEntry {
}
