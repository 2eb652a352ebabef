package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component, which implements this to inject ApplyPartnerActivity's
 * fields.
 */
@OriginatingElement(
    topLevelClass = ApplyPartnerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyPartnerActivitySubcomponent {
  void injectApplyPartnerActivity(ApplyPartnerActivity applyPartnerActivity);
}
