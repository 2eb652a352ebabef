package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Activity-component entry point that injects the fields of a SetUpActivity.
 */
@OriginatingElement(
    topLevelClass = SetUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetUpActivitySubcomponent {
  void injectSetUpActivity(SetUpActivity setUpActivity);
}
