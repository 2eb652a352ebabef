package com.elvivan.module.common.activity;

import components.ActivityComponent;
import install.InstallIn;
import origin.OriginatingElement;

/**
 * Entry point that Hilt_VIPCenterActivity casts its component to.
 */
@OriginatingElement(topLevelClass = VIPCenterActivity.class)
@GeneratedComponentHolders.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VIPCenterActivityInjector {
  /**
   * Called once per activity instance.
   */
  void inject(VIPCenterActivity activity);
}
