package app.injection;

/**
 * Fragment component entry point for CollectionPictureFaceListFragment's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment_GeneratedInjector"}
)
public class CollectionPictureFaceListFragmentEntry {
}
