package com.elvivan.module.function.reloading.common.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

/**
 * Entry point in the activity component whose inject method fills a ReloadingPreviewActivity's
 * members.
 */
@OriginatingElement(topLevelClass = ReloadingPreviewActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingPreviewActivityInjector {

    void inject(ReloadingPreviewActivity activity);

}
