/*
 * The activity component implements this Hilt entry point, and injectFaceVerificationActivity
 * fills the injected members of the FaceVerificationActivity handed to it.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaceVerificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FaceVerificationActivitySubcomponent {
  void injectFaceVerificationActivity(FaceVerificationActivity faceVerificationActivity);
}
