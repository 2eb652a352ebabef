/*
 * Hilt entry point for CalleRixStartActivity. InstallIn puts it in ActivityComponent, which
 * implements inject to fill the fields of the activity instance passed in.
 */
package com.elvivan.module.photo.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in AIPhotoModule. inject fills CalleRixStartActivity's injected members.
 */
@OriginatingElement(
        topLevelClass = CalleRixStartActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CalleRixStartActivitySubcomponent {
    void inject(com.elvivan.module.photo.activity.CalleRixStartActivity activity);
}
