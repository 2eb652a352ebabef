/*
 * Declares an entry point, installed in the activity component, through which a
 * CallShowManageEntranceActivity instance receives its injected members.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = CallShowManageEntranceActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CallShowManageEntranceActivityInjector {
    /**
     * Fills the given activity's injected fields from bindings reachable in the activity
     * component.
     */
    void inject(CallShowManageEntranceActivity activity);
}
