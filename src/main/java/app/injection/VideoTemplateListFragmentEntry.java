package app.injection;

/**
 * Fragment component entry point for VideoTemplateListFragment's generated injector.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.template.fragment.VideoTemplateListFragment_GeneratedInjector"}
)
public class VideoTemplateListFragmentEntry {
}
