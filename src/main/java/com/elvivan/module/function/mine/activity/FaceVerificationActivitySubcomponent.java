package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import entrypoint.GeneratedEntryPoint;
import install.InstallIn;

/**
 * Installed in the activity component; its implementation of this method injects
 * FaceVerificationActivity's fields.
 */
@OriginatingElement(
    topLevelClass = FaceVerificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FaceVerificationActivitySubcomponent {
  void injectFaceVerificationActivity(FaceVerificationActivity faceVerificationActivity);
}
