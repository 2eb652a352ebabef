package com.elvivan.module.function.reloading.common.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

/**
 * Entry point in the activity component, used to inject members into
 * ReloadingPictureMakeSuccessActivity.
 */
@OriginatingElement(topLevelClass = ReloadingPictureMakeSuccessActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingPictureMakeSuccessActivityInjector {

    void inject(ReloadingPictureMakeSuccessActivity activity);

}
