/*
 * Declares the entry point through which Hilt's activity component injects a
 * ReloadingPictureMakeSuccessActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = ReloadingPictureMakeSuccessActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingPictureMakeSuccessActivityInjector {

    /**
     * The activity component implements this method because the interface is installed in
     * ActivityComponent.
     */
    void inject(ReloadingPictureMakeSuccessActivity activity);

}
