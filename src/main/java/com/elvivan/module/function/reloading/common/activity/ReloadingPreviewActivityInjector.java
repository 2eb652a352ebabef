/*
 * Declares an injection entry point for ReloadingPreviewActivity on Hilt's activity component.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = ReloadingPreviewActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingPreviewActivityInjector {

    /**
     * Casting the activity component to this interface gives callers access to this method.
     */
    void inject(ReloadingPreviewActivity activity);

}
