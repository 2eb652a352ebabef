/*
 * Hilt aggregation marker that installs the named reloading common-list entry point into the
 * fragment component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.common.fragment.ReloadingCommonListFragmentSubcomponent"}
)
public class ReloadingListFragmentEntry {
}
