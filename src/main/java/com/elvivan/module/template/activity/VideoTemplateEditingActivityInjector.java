package com.elvivan.module.template.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;
import codegen.OriginatingElement;
import components.ActivityComponent;
import hilt.InstallIn;

/**
 * Entry point in the activity component through which a VideoTemplateEditingActivity receives its
 * injected fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VideoTemplateEditingActivity.class
)
public interface VideoTemplateEditingActivityInjector {
  void injectVideoTemplateEditingActivity(VideoTemplateEditingActivity videoTemplateEditingActivity);
}
