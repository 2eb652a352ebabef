/*
 * Hilt aggregation marker that installs the named collection face-list entry point into the
 * fragment component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"mine.injection.CollectionPictureFaceListFragmentSubcomponent"}
)
public class CollectionPictureFaceListFragmentEntry {
}
