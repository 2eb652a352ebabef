package com.elvivan.module.customface.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component's injector of CustomFaceSwapPreviewActivity (the custom face swap's face
 * and submit page).
 */
@OriginatingElement(
        topLevelClass = CustomFaceSwapPreviewActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CustomFaceActivitySubcomponent {
    void inject(com.elvivan.module.customface.activity.CustomFaceSwapPreviewActivity activity);
}
