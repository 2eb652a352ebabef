package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

/**
 * Installed in components.ActivityComponent, which supplies the bindings used to inject
 * ReloadingVideoMakeSuccessActivity.
 */
@OriginatingElement(topLevelClass = ReloadingVideoMakeSuccessActivity.class)
@GeneratedComponentHolders.GeneratedInjector
@install.InstallIn(components.ActivityComponent.class)
public interface ReloadingVideoMakeSuccessActivityInjector {

    /** 注入 */
    void injectReloadingVideoMakeSuccessActivity(ReloadingVideoMakeSuccessActivity activity);
}
