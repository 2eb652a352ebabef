/*
 * Declares a Hilt entry point installed in the activity component, through which
 * NorviVioEditActivity gets its injected members.
 */
package com.elvivan.module.norvivio.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component's injector of NorviVioEditActivity (the editor).
 */
@OriginatingElement(
        topLevelClass = NorviVioEditActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface NorviVioMakingActivityInjector {
    // Fills the given activity's injected fields from the activity component.
    void inject(com.elvivan.module.norvivio.activity.NorviVioEditActivity activity);
}
