package com.elvivan.module.photo.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt_MyCalleRixDetailsActivity casts its generated component to this interface before calling
 * inject.
 */
@OriginatingElement(
        topLevelClass = MyCalleRixDetailsActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MyCalleRixDetailsActivitySubcomponent {
    // Fills the injected members of the given MyCalleRixDetailsActivity.
    void inject(com.elvivan.module.photo.activity.MyCalleRixDetailsActivity activity);
}
