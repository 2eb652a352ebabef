package com.elvivan.module.function.home.activity;

import codegen.OriginatingElement;

import GeneratedComponentHolders.EntryPoint;

import components.ActivityComponent;

import injection.InstallIn;

/**
 * Entry point that injects {@link UnlockAllWallPagerPayActivity}.
 */
@OriginatingElement(topLevelClass = UnlockAllWallPagerPayActivity.class)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface UnlockAllWallPagerPayActivityInjector {
    /**
     * Installed in the activity component; the base class cast in inject relies on this interface.
     */
    void inject(UnlockAllWallPagerPayActivity activity);
}
