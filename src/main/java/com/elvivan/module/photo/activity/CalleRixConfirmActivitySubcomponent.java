/*
 * Has the same shape as the other activity entry points, but is marked with SubcomponentMarker and
 * installed in AIPhotoModule instead of ActivityComponent; inject takes a CalleRixConfirmActivity.
 */
package com.elvivan.module.photo.activity;

import codegen.OriginatingElement;
import GeneratedComponentHolders.SubcomponentMarker;
import install.InstallIn;
import components.AIPhotoModule;

/**
 * Installed in AIPhotoModule. inject fills CalleRixConfirmActivity's injected members.
 */
@OriginatingElement(
        topLevelClass = CalleRixConfirmActivity.class
)
@InstallIn({AIPhotoModule.class})
@SubcomponentMarker
public interface CalleRixConfirmActivitySubcomponent {
    void inject(com.elvivan.module.photo.activity.CalleRixConfirmActivity activity);
}
