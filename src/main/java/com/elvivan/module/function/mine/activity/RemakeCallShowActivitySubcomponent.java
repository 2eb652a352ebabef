package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component, which implements this to inject RemakeCallShowActivity's
 * fields.
 */
@OriginatingElement(
    topLevelClass = RemakeCallShowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemakeCallShowActivitySubcomponent {
  void injectRemakeCallShowActivity(RemakeCallShowActivity remakeCallShowActivity);
}
