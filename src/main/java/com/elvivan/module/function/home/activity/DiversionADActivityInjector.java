/*
 * Declares a Hilt entry point, installed in the activity component, through which
 * DiversionADActivity receives its injected members.
 */
package com.elvivan.module.function.home.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point that injects {@link DiversionADActivity}.
 */
@OriginatingElement(topLevelClass = DiversionADActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiversionADActivityInjector {
    /**
     * Called once per activity by Hilt_DiversionADActivity.inject after it casts the activity
     * component to this interface.
     */
    void inject(DiversionADActivity activity);
}
