package app.injection;

/**
 * AI动漫-预览
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.aianime.activity.VideoPreviewActivityInjector"}
)
public class VideoPreviewActivityEntry {
}
