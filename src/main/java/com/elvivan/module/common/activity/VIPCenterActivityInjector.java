/*
 * Entry point on the activity component; Hilt_VIPCenterActivity casts its component to this type
 * and calls inject to fill VIPCenterActivity's fields.
 */
package com.elvivan.module.common.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VIPCenterActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VIPCenterActivityInjector {
  void inject(VIPCenterActivity activity);
}
