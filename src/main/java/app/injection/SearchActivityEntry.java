package app.injection;

/**
 * 模板搜索页
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.template.activity.SearchActivityInjector"}
)
public class SearchActivityEntry {
}
