package com.bralevex.action.mine;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link MineFragment}.
 */
@OriginatingElement(
        topLevelClass = MineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragmentSubcomponent {
    /**
     * Called from Hilt_MineFragment.injectFragment, at most once per fragment instance.
     */
    void injectMineFragment(MineFragment fragment);
}
