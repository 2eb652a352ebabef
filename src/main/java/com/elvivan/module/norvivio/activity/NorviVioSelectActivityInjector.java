/*
 * Declares a Hilt entry point installed in the activity component that gives
 * NorviVioCameraActivity its injected members.
 */
package com.elvivan.module.norvivio.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component's injector of NorviVioCameraActivity (the camera page).
 */
@OriginatingElement(
        topLevelClass = NorviVioCameraActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface NorviVioSelectActivityInjector {
    // Fills the camera activity's injected fields, so it must run before those fields are read.
    void inject(com.elvivan.module.norvivio.activity.NorviVioCameraActivity activity);
}
