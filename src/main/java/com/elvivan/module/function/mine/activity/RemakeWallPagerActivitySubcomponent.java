package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component; its implementation of this method injects
 * RemakeWallPagerActivity's fields.
 */
@OriginatingElement(
    topLevelClass = RemakeWallPagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemakeWallPagerActivitySubcomponent {
  void injectRemakeWallPagerActivity(RemakeWallPagerActivity remakeWallPagerActivity);
}
