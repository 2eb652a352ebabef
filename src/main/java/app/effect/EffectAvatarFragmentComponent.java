package app.effect;

import codegen.ComponentDefinition;

import components.ComponentModule;

import com.elvivan.module.function.reloading.effect.EffectAvatarFragment;

import scope.InstallIn;

@ComponentDefinition(topLevelClass = EffectAvatarFragment.class)
@GeneratedComponentHolders.GeneratedEntryPoint
@InstallIn(ComponentModule.class)
public interface EffectAvatarFragmentComponent {
    /**
     * Fills the injected members of the given fragment in place.
     */
    void inject(EffectAvatarFragment target);
}
