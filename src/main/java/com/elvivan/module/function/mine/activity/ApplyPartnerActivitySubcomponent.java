/*
 * Entry point that Hilt's activity component implements, so calling injectApplyPartnerActivity
 * with an ApplyPartnerActivity fills that activity's injected members from activity-scoped
 * bindings.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplyPartnerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyPartnerActivitySubcomponent {
  void injectApplyPartnerActivity(ApplyPartnerActivity applyPartnerActivity);
}
