package app.injection;

/**
 * 图片模板列表
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.template.fragment.ImageTemplateListFragment_GeneratedInjector"}
)
public class ImageTemplateListFragmentEntry {
}
