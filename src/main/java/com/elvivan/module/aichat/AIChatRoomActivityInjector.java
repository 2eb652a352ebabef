package com.elvivan.module.aichat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component that fills an {@link AIChatActivity}'s members (the chat
 * room's injector that HiltComponents names).
 */
@OriginatingElement(topLevelClass = AIChatActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AIChatRoomActivityInjector {
  void injectAIChatActivity(AIChatActivity activity);
}
