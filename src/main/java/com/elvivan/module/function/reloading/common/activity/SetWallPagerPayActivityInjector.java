package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

/**
 * Installed in components.ActivityComponent, whose bindings are used to inject
 * SetWallPagerPayActivity.
 */
@OriginatingElement(topLevelClass = SetWallPagerPayActivity.class)
@GeneratedComponentHolders.GeneratedInjector
@install.InstallIn(components.ActivityComponent.class)
public interface SetWallPagerPayActivityInjector {

    /** 注入 */
    void injectSetWallPagerPayActivity(SetWallPagerPayActivity activity);
}
