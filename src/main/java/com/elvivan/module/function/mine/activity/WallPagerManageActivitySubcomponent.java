package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component; its implementation of this method injects
 * WallPagerManageActivity's fields.
 */
@OriginatingElement(
    topLevelClass = WallPagerManageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WallPagerManageActivitySubcomponent {
  void injectWallPagerManageActivity(WallPagerManageActivity wallPagerManageActivity);
}
