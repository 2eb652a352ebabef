package com.elvivan.module.photo.activity;

import codegen.OriginatingElement;
import GeneratedComponentHolders.SubcomponentMarker;
import install.InstallIn;
import components.AIPhotoModule;

/**
 * Installed in AIPhotoModule. inject fills AddPhotoActivity's injected members.
 */
@OriginatingElement(
        topLevelClass = AddPhotoActivity.class
)
@InstallIn({AIPhotoModule.class})
@SubcomponentMarker
public interface AddPhotoActivitySubcomponent {
    void inject(com.elvivan.module.photo.activity.AddPhotoActivity activity);
}
