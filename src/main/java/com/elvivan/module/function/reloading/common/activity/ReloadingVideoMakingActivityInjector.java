package com.elvivan.module.function.reloading.common.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

/**
 * Activity-component entry point used by the Hilt_ReloadingVideoMakingActivity base to inject this
 * activity.
 */
@OriginatingElement(topLevelClass = ReloadingVideoMakingActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingVideoMakingActivityInjector {

    void inject(ReloadingVideoMakingActivity activity);

}
