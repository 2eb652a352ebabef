package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

/**
 * Installed in components.ActivityComponent, which supplies the bindings used to inject
 * ReloadingSearchResultActivity.
 */
@OriginatingElement(topLevelClass = ReloadingSearchResultActivity.class)
@GeneratedComponentHolders.GeneratedInjector
@install.InstallIn(components.ActivityComponent.class)
public interface ReloadingSearchResultActivityInjector {

    /** 注入 */
    void injectReloadingSearchResultActivity(ReloadingSearchResultActivity activity);
}
