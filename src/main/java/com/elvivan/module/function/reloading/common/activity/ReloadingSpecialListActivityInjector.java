package com.elvivan.module.function.reloading.common.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

/**
 * Entry point in the activity component; its inject method fills ReloadingSpecialListActivity's
 * members.
 */
@OriginatingElement(topLevelClass = ReloadingSpecialListActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingSpecialListActivityInjector {

    void inject(ReloadingSpecialListActivity activity);

}
