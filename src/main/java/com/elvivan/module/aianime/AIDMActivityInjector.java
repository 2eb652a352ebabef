package com.elvivan.module.aianime;

import codegen.OriginatingElement;

import GeneratedComponentHolders.ActivityComponent;

import install.InstallIn;

import components.SingletonComponent;

/**
 * Generated injector interface using Dagger that will inject dependencies into the
 * {@link com.elvivan.module.aianime.AIDMActivity} Android class.
 */
@OriginatingElement(
    topLevelClass = AIDMActivity.class
)
@ActivityComponent
@InstallIn(SingletonComponent.class)
public interface AIDMActivityInjector {
  /**
   * Called once per activity from Hilt_AIDMActivity.inject(), with the unwrapped activity
   * instance.
   */
  void injectActivity(AIDMActivity activity);
}
