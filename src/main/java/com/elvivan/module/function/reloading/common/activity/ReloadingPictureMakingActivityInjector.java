/*
 * Declares the entry point through which Hilt's activity component injects a
 * ReloadingPictureMakingActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = ReloadingPictureMakingActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingPictureMakingActivityInjector {

    /**
     * Implemented by the activity component, since the interface is installed in
     * ActivityComponent.
     */
    void inject(ReloadingPictureMakingActivity activity);

}
