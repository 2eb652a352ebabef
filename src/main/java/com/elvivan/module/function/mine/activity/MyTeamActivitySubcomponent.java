package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Activity-component entry point that injects the fields of a MyTeamActivity.
 */
@OriginatingElement(
    topLevelClass = MyTeamActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyTeamActivitySubcomponent {
  void injectMyTeamActivity(MyTeamActivity myTeamActivity);
}
