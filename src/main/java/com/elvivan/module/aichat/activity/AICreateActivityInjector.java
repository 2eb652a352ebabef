package com.elvivan.module.aichat.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point in the activity component that fills a {@link AICreateActivity}'s members. */
@OriginatingElement(topLevelClass = AICreateActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AICreateActivityInjector {
  void injectAICreateActivity(AICreateActivity activity);
}
