package app.injection;

/**
 * 模板-视频裁剪
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.template.activity.VideoTailorActivitySubcomponent"}
)
public class VideoTailorActivityEntry {
}
