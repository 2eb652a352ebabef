package app.injection;

/**
 * Registers ChangeFaceFragment's injector with the fragment component, not the activity one.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.bralevex.action.face.ChangeFaceFragment_GeneratedInjector"}
)
public class ChangeFaceFragmentEntry {
}
