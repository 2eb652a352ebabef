package com.elvivan.module.function.reloading.common.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

/**
 * Activity-component entry point whose inject method fills ReloadingSearchActivity's members.
 */
@OriginatingElement(topLevelClass = ReloadingSearchActivity.class)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface ReloadingSearchActivityInjector {

    void inject(ReloadingSearchActivity activity);

}
