/*
 * Entry point installed in the activity component whose single method injects the members of a
 * VideoTemplateEditingActivity; OriginatingElement links it to that class.
 */
package com.elvivan.module.template.activity;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VideoTemplateEditingActivity.class
)
public interface VideoTemplateEditingActivityInjector {
  void injectVideoTemplateEditingActivity(VideoTemplateEditingActivity videoTemplateEditingActivity);
}
