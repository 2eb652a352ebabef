/*
 * The activity component implements this Hilt entry point, and injectRemakeCallShowActivity fills
 * the injected members of the RemakeCallShowActivity handed to it.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = RemakeCallShowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemakeCallShowActivitySubcomponent {
  void injectRemakeCallShowActivity(RemakeCallShowActivity remakeCallShowActivity);
}
