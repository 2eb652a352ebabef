/*
 * Declares the entry point that Hilt_SetCallShowPayActivity casts its activity component to.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = SetCallShowPayActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface SetCallShowPayActivityInjector {

    /**
     * Hilt_SetCallShowPayActivity.inject calls this the first time injection runs.
     */
    void inject(SetCallShowPayActivity activity);

}
