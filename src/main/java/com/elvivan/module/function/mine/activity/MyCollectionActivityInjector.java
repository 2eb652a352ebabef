/*
 * Declares an activity-component entry point that Hilt_MyCollectionActivity uses to inject
 * MyCollectionActivity instances.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyCollectionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyCollectionActivityInjector {
    /**
     * Called once per activity from injectIfNeeded, after the component is cast to this interface.
     */
    void inject(MyCollectionActivity activity);
}
