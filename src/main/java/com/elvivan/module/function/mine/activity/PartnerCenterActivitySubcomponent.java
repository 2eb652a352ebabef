/*
 * The activity component implements this Hilt entry point, and injectPartnerCenterActivity fills
 * the injected members of the PartnerCenterActivity handed to it.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartnerCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PartnerCenterActivitySubcomponent {
  void injectPartnerCenterActivity(PartnerCenterActivity partnerCenterActivity);
}
