/*
 * Declares an injection entry point for ReloadingSpecialListActivity on Hilt's activity component.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = ReloadingSpecialListActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingSpecialListActivityInjector {

    /**
     * The activity component implements this method, reached by casting the component to this
     * interface.
     */
    void inject(ReloadingSpecialListActivity activity);

}
