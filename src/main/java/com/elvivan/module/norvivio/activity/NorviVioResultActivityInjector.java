package com.elvivan.module.norvivio.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component's injector of HairStyleComparisonActivity (the comparison of the tried styles).
 */
@OriginatingElement(
        topLevelClass = HairStyleComparisonActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface NorviVioResultActivityInjector {
    void inject(com.elvivan.module.norvivio.activity.HairStyleComparisonActivity activity);
}
