package app.injection;

/**
 * Installs Hilt's view model factory module into the view model component.
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.ViewModelComponent"},
        modules = {"dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"}
)
public class HiltViewModelModule {
}
