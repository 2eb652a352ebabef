/*
 * Hilt aggregation marker that installs Hilt's ViewModel factory module into the ViewModel
 * component, as a module rather than an entry point.
 */
package app.injection;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.ViewModelComponent"},
        modules = {"dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"}
)
public class HiltViewModelModule {
}
