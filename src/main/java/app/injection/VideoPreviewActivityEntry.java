package app.injection;

/**
 * AI动漫-预览
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.aianime.activity.VideoPreviewActivity_GeneratedInjector"}
)
public class VideoPreviewActivityEntry {
}
