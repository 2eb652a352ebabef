/*
 * Hilt aggregation marker that installs the named video template-list entry point into the
 * fragment component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.template.fragment.VideoTemplateListFragmentBuilder"}
)
public class VideoTemplateListFragmentEntry {
}
