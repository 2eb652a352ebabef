package com.elvivan.module.function.reloading.common.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

/**
 * Activity-component entry point, used to inject members into ReloadingPictureMakingActivity.
 */
@OriginatingElement(topLevelClass = ReloadingPictureMakingActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingPictureMakingActivityInjector {

    void inject(ReloadingPictureMakingActivity activity);

}
