package com.elvivan.module.function.home.activity;

import codegen.OriginatingElement;

import GeneratedComponentHolders.EntryPoint;

import components.ActivityComponent;

import injection.InstallIn;

/**
 * Entry point that injects {@link ShareUserActivity}.
 */
@OriginatingElement(topLevelClass = ShareUserActivity.class)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareUserActivityInjector {
    /**
     * Installed in the activity component; the base class cast in inject relies on this.
     */
    void inject(ShareUserActivity activity);
}
