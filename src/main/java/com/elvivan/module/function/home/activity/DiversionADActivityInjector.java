package com.elvivan.module.function.home.activity;

import codegen.OriginatingElement;

import GeneratedComponentHolders.EntryPoint;

import components.ActivityComponent;

import injection.InstallIn;

/**
 * Entry point that injects {@link DiversionADActivity}.
 */
@OriginatingElement(topLevelClass = DiversionADActivity.class)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface DiversionADActivityInjector {
    /**
     * Installed in the activity component; the base class cast in inject relies on this.
     */
    void inject(DiversionADActivity activity);
}
