package com.elvivan.module.template.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;

import codegen.OriginatingElement;
import components.SingletonComponent;
import di.InstallIn;

/**
 * Installed in SingletonComponent, which lets _injectInternal cast generatedComponent() to this
 * type.
 */
@OriginatingElement(topLevelClass = ImageTemplateEditingActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ImageTemplateEditingActivitySubcomponent {

  void inject(ImageTemplateEditingActivity activity);
}
