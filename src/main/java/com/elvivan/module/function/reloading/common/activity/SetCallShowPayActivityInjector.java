package com.elvivan.module.function.reloading.common.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

/**
 * Entry point in the activity component; its inject method fills SetCallShowPayActivity's members.
 */
@OriginatingElement(topLevelClass = SetCallShowPayActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface SetCallShowPayActivityInjector {

    void inject(SetCallShowPayActivity activity);

}
