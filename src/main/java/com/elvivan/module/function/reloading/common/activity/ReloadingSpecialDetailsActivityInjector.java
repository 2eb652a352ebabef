/*
 * Hilt entry point in the activity component; its only method has the component fill the
 * injectable fields of a ReloadingSpecialDetailsActivity passed to it.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ReloadingSpecialDetailsActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ReloadingSpecialDetailsActivityInjector {

    /** 注入 */
    void injectReloadingSpecialDetailsActivity(ReloadingSpecialDetailsActivity activity);
}
