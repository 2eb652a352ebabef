package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import injection.GeneratedEntryPoint;
import install.InstallIn;

@OriginatingElement(topLevelClass = MyCollectionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyCollectionActivityInjector {
    /**
     * Fills the injectable members of the given activity from the activity component.
     */
    void inject(MyCollectionActivity activity);
}
