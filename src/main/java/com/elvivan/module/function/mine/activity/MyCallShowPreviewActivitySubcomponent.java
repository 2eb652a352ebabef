package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component; its implementation of this method injects
 * MyCallShowPreviewActivity's fields.
 */
@OriginatingElement(
    topLevelClass = MyCallShowPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyCallShowPreviewActivitySubcomponent {
  void injectMyCallShowPreviewActivity(MyCallShowPreviewActivity myCallShowPreviewActivity);
}
