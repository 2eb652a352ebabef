package com.elvivan.module.aianime.meis.videoclip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The activity component's injector of VideoClipActivity (the anime clip screen).
 */
@OriginatingElement(
        topLevelClass = VideoClipActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface VideoClipActivityInjector {
    void inject(VideoClipActivity activity);
}
