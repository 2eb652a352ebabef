package com.elvivan.module.function.reloading.extra.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

/**
 * Installed in the activity component, which makes the base class's cast succeed.
 */
@OriginatingElement(
    topLevelClass = CallShowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
  public interface CallShowActivityInjector  {
  void injectCallShowActivity(CallShowActivity CallShowActivity);
  }
