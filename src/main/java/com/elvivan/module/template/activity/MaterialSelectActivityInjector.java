package com.elvivan.module.template.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;
import codegen.OriginatingElement;
import components.ActivityComponent;
import hilt.InstallIn;

/**
 * Entry point in the activity component through which a MaterialSelectActivity receives its
 * injected fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MaterialSelectActivity.class
)
public interface MaterialSelectActivityInjector {
  void injectMaterialSelectActivity(MaterialSelectActivity materialSelectActivity);
}
