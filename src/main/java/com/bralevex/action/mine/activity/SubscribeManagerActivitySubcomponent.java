package com.bralevex.action.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link SubscribeManagerActivity} (the injector that
 * app.injection.SubscribeManagerActivityEntry names).
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = SubscribeManagerActivity.class
)
public interface SubscribeManagerActivitySubcomponent {

  /**
   * Called from Hilt_SubscribeManagerActivity.injectOnce, at most once per activity instance.
   */
  void injectSubscribeManagerActivity(SubscribeManagerActivity subscribeManagerActivity);
}
