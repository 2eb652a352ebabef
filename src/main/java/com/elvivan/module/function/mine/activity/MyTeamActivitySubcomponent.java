/*
 * Hilt's activity component implements this entry point, so injectMyTeamActivity fills the
 * injected members of a given MyTeamActivity.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTeamActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyTeamActivitySubcomponent {
  void injectMyTeamActivity(MyTeamActivity myTeamActivity);
}
