package com.elvivan.module.function.reloading.common.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link ReloadingRecommendListFragment}.
 */
@OriginatingElement(topLevelClass = ReloadingRecommendListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReloadingCommonFragmentSubcomponent {
    /**
     * Called from Hilt_ReloadingRecommendListFragment.inject, at most once per fragment instance.
     */
    void injectReloadingRecommendListFragment(ReloadingRecommendListFragment fragment);
}
