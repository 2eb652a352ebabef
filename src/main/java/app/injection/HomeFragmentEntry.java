package app.injection;

/**
 * Fragment component entry point for HomeFragment's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.bralevex.action.home.HomeFragment_GeneratedInjector"}
)
public class HomeFragmentEntry {
}
