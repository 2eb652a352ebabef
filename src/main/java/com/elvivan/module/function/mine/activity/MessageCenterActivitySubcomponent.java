package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component, which implements this to inject MessageCenterActivity's
 * fields.
 */
@OriginatingElement(
    topLevelClass = MessageCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageCenterActivitySubcomponent {
  void injectMessageCenterActivity(MessageCenterActivity messageCenterActivity);
}
