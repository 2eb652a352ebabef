package com.elvivan.module.aianime.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Generated injector interface using Dagger that will inject dependencies into the
 * {@link com.elvivan.module.aianime.activity.AIAnimeRecordActivity} Android class.
 */
@OriginatingElement(
    topLevelClass = AIAnimeRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AIAnimeRecordActivityInjector {
  /**
   * Called once per activity from Hilt_AIAnimeRecordActivity.inject(), which passes the unwrapped
   * AIAnimeRecordActivity instance.
   */
  void injectActivity(AIAnimeRecordActivity activity);
}
