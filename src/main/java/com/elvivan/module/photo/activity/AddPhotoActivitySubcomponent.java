/*
 * Hilt entry point tied to AddPhotoActivity and installed in ActivityComponent, so the activity
 * component implements inject and fills that activity's injected members.
 */
package com.elvivan.module.photo.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = AddPhotoActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface AddPhotoActivitySubcomponent {
    void inject(com.elvivan.module.photo.activity.AddPhotoActivity activity);
}
