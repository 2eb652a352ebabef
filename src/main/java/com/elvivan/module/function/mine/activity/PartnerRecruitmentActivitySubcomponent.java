package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component, which implements this to inject
 * PartnerRecruitmentActivity's fields.
 */
@OriginatingElement(
    topLevelClass = PartnerRecruitmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PartnerRecruitmentActivitySubcomponent {
  void injectPartnerRecruitmentActivity(PartnerRecruitmentActivity partnerRecruitmentActivity);
}
