/*
 * Hilt aggregation marker that installs the named video face-change entry point into the fragment
 * component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragmentComponent"}
)
public class ChangeVideoFaceFragmentEntry {
}
