package app.injection;

/**
 * Registers ChangeVideoFaceFragment's generated injector under the fragment component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment_GeneratedInjector"}
)
public class ChangeVideoFaceFragmentEntry {
}
