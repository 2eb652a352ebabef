package app.injection;

/**
 * Fragment component entry point so MineFragment's generated injector is collected.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.bralevex.action.mine.MineFragment_GeneratedInjector"}
)
public class MineFragmentEntry {
}
