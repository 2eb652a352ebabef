package com.elvivan.module.common.activity;

import components.ActivityComponent;
import install.InstallIn;
import origin.OriginatingElement;

/**
 * Entry point that Hilt_BindMobileLoginActivity casts its component to.
 */
@OriginatingElement(topLevelClass = BindMobileLoginActivity.class)
@GeneratedComponentHolders.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindMobileLoginActivityInjector {
  /**
   * Called once per activity instance.
   */
  void inject(BindMobileLoginActivity activity);
}
