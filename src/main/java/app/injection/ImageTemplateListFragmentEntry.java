package app.injection;

/**
 * 图片模板列表
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.template.fragment.ImageTemplateListFragmentBuilder"}
)
public class ImageTemplateListFragmentEntry {
}
