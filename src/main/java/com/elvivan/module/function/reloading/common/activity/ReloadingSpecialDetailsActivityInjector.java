package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

/**
 * Installed in components.ActivityComponent, which supplies the bindings used to inject
 * ReloadingSpecialDetailsActivity.
 */
@OriginatingElement(topLevelClass = ReloadingSpecialDetailsActivity.class)
@GeneratedComponentHolders.GeneratedInjector
@install.InstallIn(components.ActivityComponent.class)
public interface ReloadingSpecialDetailsActivityInjector {

    /** 注入 */
    void injectReloadingSpecialDetailsActivity(ReloadingSpecialDetailsActivity activity);
}
