package com.elvivan.module.customface;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component's injector of CustomFaceSwapActivity (the custom face swap's home).
 */
@OriginatingElement(
        topLevelClass = CustomFaceSwapActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CustomFaceFragmentInjector {
    void inject(com.elvivan.module.customface.CustomFaceSwapActivity activity);
}
