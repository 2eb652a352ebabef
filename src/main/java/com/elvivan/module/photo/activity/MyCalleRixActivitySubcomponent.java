/*
 * Hilt entry point linked to MyCalleRixActivity by OriginatingElement and installed in
 * ActivityComponent, whose implementation of inject fills that activity's injected fields.
 */
package com.elvivan.module.photo.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in AIPhotoModule. inject fills MyCalleRixActivity's injected members.
 */
@OriginatingElement(
        topLevelClass = MyCalleRixActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MyCalleRixActivitySubcomponent {
    void inject(com.elvivan.module.photo.activity.MyCalleRixActivity activity);
}
