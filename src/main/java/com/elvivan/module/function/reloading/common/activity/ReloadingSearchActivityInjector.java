/*
 * Declares an injection entry point for ReloadingSearchActivity on Hilt's activity component.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = ReloadingSearchActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingSearchActivityInjector {

    /**
     * The activity component supplies the body of this method because of the InstallIn binding
     * above.
     */
    void inject(ReloadingSearchActivity activity);

}
