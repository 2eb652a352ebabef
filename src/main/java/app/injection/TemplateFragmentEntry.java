package app.injection;

/**
 * ai动漫
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.aianime.meis.templistsimple.temp.TemplateFragment_GeneratedInjector"}
)
public class TemplateFragmentEntry {
}
