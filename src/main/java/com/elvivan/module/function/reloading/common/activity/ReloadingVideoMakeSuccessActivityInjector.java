/*
 * Activity-component entry point for Hilt; calling its single method with a
 * ReloadingVideoMakeSuccessActivity has that component supply the activity's injectable fields.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ReloadingVideoMakeSuccessActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ReloadingVideoMakeSuccessActivityInjector {

    /** 注入 */
    void injectReloadingVideoMakeSuccessActivity(ReloadingVideoMakeSuccessActivity activity);
}
