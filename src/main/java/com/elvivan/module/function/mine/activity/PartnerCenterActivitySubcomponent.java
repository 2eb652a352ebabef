package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component, which implements this to inject PartnerCenterActivity's
 * fields.
 */
@OriginatingElement(
    topLevelClass = PartnerCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PartnerCenterActivitySubcomponent {
  void injectPartnerCenterActivity(PartnerCenterActivity partnerCenterActivity);
}
