/*
 * Hilt aggregation marker that installs the named photo-adding entry point into the activity
 * component.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.photo.activity.AddPhotoActivitySubcomponent"}
)
public class AddPhotoActivityEntry {
}
