package com.elvivan.module.function.reloading.extra.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so the cast in the base class's inject() succeeds.
 */
@OriginatingElement(
    topLevelClass = CallShowMakingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
  public interface CallShowMakingActivityInjector  {
  void injectCallShowMakingActivity(CallShowMakingActivity CallShowMakingActivity);
  }
