package com.elvivan.module.photo.activity;

import codegen.OriginatingElement;
import GeneratedComponentHolders.SubcomponentMarker;
import install.InstallIn;
import components.AIPhotoModule;

/**
 * Hilt_MyCalleRixDetailsActivity casts its generated component to this interface before calling
 * inject.
 */
@OriginatingElement(
        topLevelClass = MyCalleRixDetailsActivity.class
)
@InstallIn({AIPhotoModule.class})
@SubcomponentMarker
public interface MyCalleRixDetailsActivitySubcomponent {
    // Fills the injected members of the given MyCalleRixDetailsActivity.
    void inject(com.elvivan.module.photo.activity.MyCalleRixDetailsActivity activity);
}
