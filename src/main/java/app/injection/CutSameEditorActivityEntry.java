/*
 * Hilt aggregation marker that installs the named cut-same editor injector into the activity
 * component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.aianime.meis.mcutsame.CutSameEditorActivity_GeneratedInjector"}
)
public class CutSameEditorActivityEntry {
}
