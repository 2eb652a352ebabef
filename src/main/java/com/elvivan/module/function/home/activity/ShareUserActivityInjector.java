/*
 * Declares a Hilt entry point, installed in the activity component, through which
 * ShareUserActivity receives its injected members.
 */
package com.elvivan.module.function.home.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point that injects {@link ShareUserActivity}.
 */
@OriginatingElement(topLevelClass = ShareUserActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareUserActivityInjector {
    /**
     * Called once per activity by Hilt_ShareUserActivity.inject on the cast activity component.
     */
    void inject(ShareUserActivity activity);
}
