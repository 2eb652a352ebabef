/*
 * Hilt aggregation marker that installs the named home entry point into the fragment component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.bralevex.action.home.HomeFragmentComponent"}
)
public class HomeFragmentEntry {
}
