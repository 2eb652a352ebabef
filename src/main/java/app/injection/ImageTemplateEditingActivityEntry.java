package app.injection;

/**
 * 图片模板制作
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.template.activity.ImageTemplateEditingActivity_GeneratedInjector"}
)
public class ImageTemplateEditingActivityEntry {
}
