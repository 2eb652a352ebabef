package app.injection;

/**
 * Registers ReloadingListFragment's generated injector under the fragment component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment_GeneratedInjector"}
)
public class ReloadingListFragmentEntry {
}
