/*
 * Hilt aggregation marker that installs the named recommend-list entry point into the fragment
 * component, not the activity one.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.extra.fragment.RecommendListFragmentInjector"}
)
public class CallShowRecommendListFragmentEntry {
}
