package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component, which implements this to inject CallShowManageActivity's
 * fields.
 */
@OriginatingElement(
    topLevelClass = CallShowManageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CallShowManageActivitySubcomponent {
  void injectCallShowManageActivity(CallShowManageActivity callShowManageActivity);
}
