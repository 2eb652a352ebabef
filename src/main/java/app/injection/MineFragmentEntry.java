/*
 * Hilt aggregation marker that installs the named mine entry point into the fragment component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.bralevex.action.mine.MineFragmentSubcomponent"}
)
public class MineFragmentEntry {
}
