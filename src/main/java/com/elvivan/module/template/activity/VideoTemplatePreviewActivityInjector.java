package com.elvivan.module.template.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;
import codegen.OriginatingElement;
import components.ActivityComponent;
import hilt.InstallIn;

/**
 * Entry point in the activity component through which a VideoTemplatePreviewActivity receives its
 * injected fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VideoTemplatePreviewActivity.class
)
public interface VideoTemplatePreviewActivityInjector {
  void injectVideoTemplatePreviewActivity(VideoTemplatePreviewActivity videoTemplatePreviewActivity);
}
