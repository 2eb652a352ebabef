package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component; its implementation of this method injects
 * EquityCodeCenterActivity's fields.
 */
@OriginatingElement(
    topLevelClass = EquityCodeCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EquityCodeCenterActivitySubcomponent {
  void injectEquityCodeCenterActivity(EquityCodeCenterActivity equityCodeCenterActivity);
}
