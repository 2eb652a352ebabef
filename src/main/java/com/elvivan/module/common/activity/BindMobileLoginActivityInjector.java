/*
 * Entry point on the activity component; Hilt_BindMobileLoginActivity casts its component to this
 * interface and calls inject to fill BindMobileLoginActivity's fields.
 */
package com.elvivan.module.common.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BindMobileLoginActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindMobileLoginActivityInjector {
  void inject(BindMobileLoginActivity activity);
}
