package app.injection;

/**
 * 模板搜索页
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.template.activity.SearchActivity_GeneratedInjector"}
)
public class SearchActivityEntry {
}
