package com.elvivan.module.function.reloading.extra.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so the base class's cast to this interface in inject()
 * succeeds.
 */
@OriginatingElement(
    topLevelClass = CallShowSpecialDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
  public interface CallShowSpecialDetailsActivityInjector  {
  void injectCallShowSpecialDetailsActivity(CallShowSpecialDetailsActivity CallShowSpecialDetailsActivity);
  }
