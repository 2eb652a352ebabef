/*
 * A Hilt entry point installed in the fragment component, exposing a method that fills an
 * EffectAvatarFragment's injected members.
 */
package app.effect;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import com.elvivan.module.function.reloading.effect.EffectAvatarFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EffectAvatarFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EffectAvatarFragmentComponent {
    /**
     * Supplies the given fragment with its presenter and adapter.
     */
    void inject(EffectAvatarFragment target);
}
