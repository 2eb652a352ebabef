package app.injection;

/**
 * 模板-视频裁剪
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.template.activity.VideoTailorActivity_GeneratedInjector"}
)
public class VideoTailorActivityEntry {
}
