package com.elvivan.module.photo.activity;

import codegen.OriginatingElement;
import GeneratedComponentHolders.SubcomponentMarker;
import install.InstallIn;
import components.AIPhotoModule;

/**
 * Installed in AIPhotoModule. inject fills the injected members of an CalleRixAllStylesActivity.
 */
@OriginatingElement(
        topLevelClass = CalleRixAllStylesActivity.class
)
@InstallIn({AIPhotoModule.class})
@SubcomponentMarker
public interface CalleRixAllStylesActivitySubcomponent {
    void inject(com.elvivan.module.photo.activity.CalleRixAllStylesActivity activity);
}
