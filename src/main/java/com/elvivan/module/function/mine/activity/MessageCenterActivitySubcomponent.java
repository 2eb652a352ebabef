/*
 * The activity component implements this Hilt entry point, and injectMessageCenterActivity fills
 * the injected members of the MessageCenterActivity handed to it.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageCenterActivitySubcomponent {
  void injectMessageCenterActivity(MessageCenterActivity messageCenterActivity);
}
