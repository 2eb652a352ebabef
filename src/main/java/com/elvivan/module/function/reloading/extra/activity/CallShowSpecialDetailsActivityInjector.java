/*
 * Entry point installed in ActivityComponent. Hilt_CallShowSpecialDetailsActivity casts its
 * activity component to this interface and calls injectCallShowSpecialDetailsActivity with itself.
 */
package com.elvivan.module.function.reloading.extra.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallShowSpecialDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
  public interface CallShowSpecialDetailsActivityInjector  {
  void injectCallShowSpecialDetailsActivity(CallShowSpecialDetailsActivity CallShowSpecialDetailsActivity);
  }
