package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import injection.GeneratedEntryPoint;
import install.InstallIn;

@OriginatingElement(topLevelClass = MemberUpgradeActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MemberUpgradeActivityInjector {
    /**
     * Fills the injectable members of the given activity from the activity component.
     */
    void inject(MemberUpgradeActivity activity);
}
