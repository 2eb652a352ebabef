/*
 * Declares a Hilt entry point, installed in the activity component, that
 * EffectPictureMakeSuccessActivity uses to receive its injected members.
 */
package com.elvivan.module.function.home.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point that injects {@link EffectPictureMakeSuccessActivity}.
 */
@OriginatingElement(topLevelClass = EffectPictureMakeSuccessActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EffectPictureMakeSuccessActivityInjector {
    /**
     * Reached from Hilt_EffectPictureMakeSuccessActivity.inject, which casts the activity
     * component to this interface before calling it.
     */
    void inject(EffectPictureMakeSuccessActivity activity);
}
