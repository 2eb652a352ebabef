package com.elvivan.module.aianime.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Generated injector interface using Dagger that will inject dependencies into the
 * {@link com.elvivan.module.aianime.activity.VideoPreviewActivity} Android class.
 */
@OriginatingElement(
    topLevelClass = VideoPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoPreviewActivityInjector {
  /**
   * Called once per activity from Hilt_VideoPreviewActivity.inject(), which passes the unwrapped
   * VideoPreviewActivity instance.
   */
  void injectActivity(VideoPreviewActivity activity);
}
