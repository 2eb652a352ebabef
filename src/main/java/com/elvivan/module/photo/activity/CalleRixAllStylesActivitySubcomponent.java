/*
 * Declares a Hilt entry point for CalleRixAllStylesActivity. OriginatingElement links it to that
 * class, and InstallIn places it in ActivityComponent, so the activity component supplies the
 * inject implementation.
 */
package com.elvivan.module.photo.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in AIPhotoModule. inject fills the injected members of an CalleRixAllStylesActivity.
 */
@OriginatingElement(
        topLevelClass = CalleRixAllStylesActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CalleRixAllStylesActivitySubcomponent {
    void inject(com.elvivan.module.photo.activity.CalleRixAllStylesActivity activity);
}
