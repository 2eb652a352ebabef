/*
 * Registers the named AI anime record entry point with Hilt's activity component, so
 * activity-scoped bindings reach it.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.aianime.activity.AIAnimeRecordActivityInjector"}
)
public class AIAnimeRecordActivityEntry {
}
