/*
 * Entry point installed in ActivityComponent that declares injectCallShowMakeSuccessActivity.
 * Hilt_CallShowMakeSuccessActivity casts its component to this interface and passes itself in.
 */
package com.elvivan.module.function.reloading.extra.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallShowMakeSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
  public interface CallShowMakeSuccessActivityInjector  {
  void injectCallShowMakeSuccessActivity(CallShowMakeSuccessActivity CallShowMakeSuccessActivity);
  }
