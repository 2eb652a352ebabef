package app.injection;

/**
 * 图片模板制作
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.template.activity.ImageTemplateEditingActivitySubcomponent"}
)
public class ImageTemplateEditingActivityEntry {
}
