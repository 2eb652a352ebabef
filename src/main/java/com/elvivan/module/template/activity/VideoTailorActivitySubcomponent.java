/*
 * Hilt entry point installed in the singleton component, through which a component can inject
 * members into a VideoTailorActivity.
 */
package com.elvivan.module.template.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = VideoTailorActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface VideoTailorActivitySubcomponent {

  void inject(VideoTailorActivity activity);
}
