package app.injection;

/**
 * ai动漫
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.elvivan.module.aianime.meis.templistsimple.temp.TemplateFragment_GeneratedInjector"}
)
public class TemplateFragmentEntry {
}
