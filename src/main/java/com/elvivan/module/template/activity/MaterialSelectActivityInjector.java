/*
 * Entry point installed in the activity component whose single method injects a
 * MaterialSelectActivity's members; OriginatingElement ties it to that activity class.
 */
package com.elvivan.module.template.activity;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MaterialSelectActivity.class
)
public interface MaterialSelectActivityInjector {
  void injectMaterialSelectActivity(MaterialSelectActivity materialSelectActivity);
}
