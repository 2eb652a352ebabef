package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

/**
 * Installed in components.ActivityComponent, which supplies the bindings used to inject
 * ReloadingVideoSaveSuccessActivity.
 */
@OriginatingElement(topLevelClass = ReloadingVideoSaveSuccessActivity.class)
@GeneratedComponentHolders.GeneratedInjector
@install.InstallIn(components.ActivityComponent.class)
public interface ReloadingVideoSaveSuccessActivityInjector {

    /** 注入 */
    void injectReloadingVideoSaveSuccessActivity(ReloadingVideoSaveSuccessActivity activity);
}
