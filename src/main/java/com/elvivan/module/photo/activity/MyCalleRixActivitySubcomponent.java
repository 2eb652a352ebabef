package com.elvivan.module.photo.activity;

import codegen.OriginatingElement;
import GeneratedComponentHolders.SubcomponentMarker;
import install.InstallIn;
import components.AIPhotoModule;

/**
 * Installed in AIPhotoModule. inject fills MyCalleRixActivity's injected members.
 */
@OriginatingElement(
        topLevelClass = MyCalleRixActivity.class
)
@InstallIn({AIPhotoModule.class})
@SubcomponentMarker
public interface MyCalleRixActivitySubcomponent {
    void inject(com.elvivan.module.photo.activity.MyCalleRixActivity activity);
}
