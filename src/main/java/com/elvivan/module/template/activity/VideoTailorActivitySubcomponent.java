package com.elvivan.module.template.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;

import codegen.OriginatingElement;
import components.SingletonComponent;
import di.InstallIn;

/**
 * Installed in SingletonComponent so its component exposes inject for VideoTailorActivity.
 */
@OriginatingElement(topLevelClass = VideoTailorActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface VideoTailorActivitySubcomponent {

  void inject(VideoTailorActivity activity);
}
