package app.injection;

/**
 * Lets Hilt aggregate AddPhotoActivity's generated injector into the activity component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.elvivan.module.photo.activity.AddPhotoActivity_GeneratedInjector"}
)
public class AddPhotoActivityEntry {
}
