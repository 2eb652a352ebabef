package com.elvivan.module.function.home.activity;

import codegen.OriginatingElement;

import GeneratedComponentHolders.EntryPoint;

import components.ActivityComponent;

import injection.InstallIn;

/**
 * Entry point that injects {@link EffectPictureMakeSuccessActivity}.
 */
@OriginatingElement(topLevelClass = EffectPictureMakeSuccessActivity.class)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface EffectPictureMakeSuccessActivityInjector {
    /**
     * Installed in the activity component; the base class cast in inject relies on this interface.
     */
    void inject(EffectPictureMakeSuccessActivity activity);
}
