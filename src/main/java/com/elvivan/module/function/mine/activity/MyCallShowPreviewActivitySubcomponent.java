/*
 * The activity component implements this Hilt entry point, and injectMyCallShowPreviewActivity
 * fills the injected members of the MyCallShowPreviewActivity handed to it.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = MyCallShowPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyCallShowPreviewActivitySubcomponent {
  void injectMyCallShowPreviewActivity(MyCallShowPreviewActivity myCallShowPreviewActivity);
}
