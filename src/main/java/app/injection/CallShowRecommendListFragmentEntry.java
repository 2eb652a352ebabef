package app.injection;

/**
 * Fragment component entry point for CallShowRecommendListFragment's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment_GeneratedInjector"}
)
public class CallShowRecommendListFragmentEntry {
}
