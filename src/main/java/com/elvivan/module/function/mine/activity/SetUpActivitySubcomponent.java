/*
 * Hilt's activity component implements this entry point, so injectSetUpActivity fills the injected
 * members of a given SetUpActivity.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetUpActivitySubcomponent {
  void injectSetUpActivity(SetUpActivity setUpActivity);
}
