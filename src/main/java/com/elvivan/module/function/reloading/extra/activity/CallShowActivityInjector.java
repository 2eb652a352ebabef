/*
 * Entry point installed in ActivityComponent, so the activity component provides
 * injectCallShowActivity. Hilt_CallShowActivity casts its component to this type to inject itself.
 */
package com.elvivan.module.function.reloading.extra.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallShowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
  public interface CallShowActivityInjector  {
  void injectCallShowActivity(CallShowActivity CallShowActivity);
  }
