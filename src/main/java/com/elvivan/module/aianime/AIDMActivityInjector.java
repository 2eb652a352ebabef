package com.elvivan.module.aianime;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Generated injector interface using Dagger that will inject dependencies into the
 * {@link com.elvivan.module.aianime.AIDMActivity} Android class.
 */
@OriginatingElement(
    topLevelClass = AIDMActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AIDMActivityInjector {
  /**
   * Called once per activity from Hilt_AIDMActivity.inject(), with the unwrapped activity
   * instance.
   */
  void injectActivity(AIDMActivity activity);
}
