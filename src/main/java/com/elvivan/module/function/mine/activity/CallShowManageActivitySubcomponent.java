/*
 * Hilt installs this entry point in the activity component, whose injectCallShowManageActivity
 * method fills the injected members of a CallShowManageActivity passed to it.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = CallShowManageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CallShowManageActivitySubcomponent {
  void injectCallShowManageActivity(CallShowManageActivity callShowManageActivity);
}
