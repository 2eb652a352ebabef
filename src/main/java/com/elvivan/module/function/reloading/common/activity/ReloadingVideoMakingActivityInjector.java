/*
 * Declares the entry point that Hilt_ReloadingVideoMakingActivity casts its component to before
 * injecting.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = ReloadingVideoMakingActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingVideoMakingActivityInjector {

    /**
     * Hilt_ReloadingVideoMakingActivity.inject calls this with the activity itself.
     */
    void inject(ReloadingVideoMakingActivity activity);

}
