package com.elvivan.module.aianime.activity;

import codegen.OriginatingElement;

import GeneratedComponentHolders.ActivityComponent;

import install.InstallIn;

import components.SingletonComponent;

/**
 * Generated injector interface using Dagger that will inject dependencies into the
 * {@link com.elvivan.module.aianime.activity.VideoPreviewActivity} Android class.
 */
@OriginatingElement(
    topLevelClass = VideoPreviewActivity.class
)
@ActivityComponent
@InstallIn(SingletonComponent.class)
public interface VideoPreviewActivityInjector {
  /**
   * Called once per activity from Hilt_VideoPreviewActivity.inject(), which passes the unwrapped
   * VideoPreviewActivity instance.
   */
  void injectActivity(VideoPreviewActivity activity);
}
