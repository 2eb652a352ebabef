package com.elvivan.module.aianime.activity;

import codegen.OriginatingElement;

import GeneratedComponentHolders.ActivityComponent;

import install.InstallIn;

import components.SingletonComponent;

/**
 * Generated injector interface using Dagger that will inject dependencies into the
 * {@link com.elvivan.module.aianime.activity.AIAnimeRecordActivity} Android class.
 */
@OriginatingElement(
    topLevelClass = AIAnimeRecordActivity.class
)
@ActivityComponent
@InstallIn(SingletonComponent.class)
public interface AIAnimeRecordActivityInjector {
  /**
   * Called once per activity from Hilt_AIAnimeRecordActivity.inject(), which passes the unwrapped
   * AIAnimeRecordActivity instance.
   */
  void injectActivity(AIAnimeRecordActivity activity);
}
