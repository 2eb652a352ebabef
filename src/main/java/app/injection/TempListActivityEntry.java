/*
 * Hilt aggregation marker that installs the named template-list injector into the activity
 * component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.aianime.meis.templistsimple.TempListActivity_GeneratedInjector"}
)
public class TempListActivityEntry {
}
