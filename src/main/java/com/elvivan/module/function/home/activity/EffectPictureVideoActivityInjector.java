/*
 * Declares a Hilt entry point, installed in the activity component, through which
 * EffectPictureVideoActivity receives its injected members.
 */
package com.elvivan.module.function.home.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point that injects {@link EffectPictureVideoActivity}.
 */
@OriginatingElement(topLevelClass = EffectPictureVideoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EffectPictureVideoActivityInjector {
    /**
     * Invoked by Hilt_EffectPictureVideoActivity.inject on the activity component, cast to this
     * interface.
     */
    void inject(EffectPictureVideoActivity activity);
}
