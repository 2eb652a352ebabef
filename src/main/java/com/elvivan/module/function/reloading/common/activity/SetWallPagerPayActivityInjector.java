/*
 * Hilt entry point in the activity component; its single method has that component inject the
 * fields of a SetWallPagerPayActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SetWallPagerPayActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SetWallPagerPayActivityInjector {

    /** 注入 */
    void injectSetWallPagerPayActivity(SetWallPagerPayActivity activity);
}
