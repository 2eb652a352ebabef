package com.elvivan.module.photo.activity;

import codegen.OriginatingElement;
import GeneratedComponentHolders.SubcomponentMarker;
import install.InstallIn;
import components.AIPhotoModule;

/**
 * Installed in AIPhotoModule. inject fills CalleRixStartActivity's injected members.
 */
@OriginatingElement(
        topLevelClass = CalleRixStartActivity.class
)
@InstallIn({AIPhotoModule.class})
@SubcomponentMarker
public interface CalleRixStartActivitySubcomponent {
    void inject(com.elvivan.module.photo.activity.CalleRixStartActivity activity);
}
