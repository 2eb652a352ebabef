/*
 * Hilt entry point installed in the singleton component. Casting a component to it exposes inject,
 * which Hilt_ImageTemplateEditingActivity uses to inject its activity.
 */
package com.elvivan.module.template.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = ImageTemplateEditingActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ImageTemplateEditingActivitySubcomponent {

  void inject(ImageTemplateEditingActivity activity);
}
