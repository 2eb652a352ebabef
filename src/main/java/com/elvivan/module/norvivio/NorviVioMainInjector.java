package com.elvivan.module.norvivio;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component's injector of NorviVioStartActivity (the hair styles' start page).
 */
@OriginatingElement(
        topLevelClass = NorviVioStartActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface NorviVioMainInjector {
    void inject(com.elvivan.module.norvivio.NorviVioStartActivity activity);
}
