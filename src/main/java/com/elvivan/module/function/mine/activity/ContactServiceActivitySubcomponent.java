package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component, which implements this to inject ContactServiceActivity's
 * fields.
 */
@OriginatingElement(
    topLevelClass = ContactServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactServiceActivitySubcomponent {
  void injectContactServiceActivity(ContactServiceActivity contactServiceActivity);
}
