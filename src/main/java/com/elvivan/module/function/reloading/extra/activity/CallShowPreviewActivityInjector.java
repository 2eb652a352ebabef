/*
 * Entry point installed in ActivityComponent whose injectCallShowPreviewActivity method is what
 * Hilt_CallShowPreviewActivity calls, after a cast, to inject itself.
 */
package com.elvivan.module.function.reloading.extra.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallShowPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
  public interface CallShowPreviewActivityInjector  {
  void injectCallShowPreviewActivity(CallShowPreviewActivity CallShowPreviewActivity);
  }
