package com.elvivan.module.function.reloading.common.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link ReloadingListFragment}.
 */
@OriginatingElement(topLevelClass = ReloadingListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReloadingCommonListFragmentSubcomponent {
    /**
     * Called from Hilt_ReloadingListFragment.inject, at most once per fragment instance.
     */
    void injectReloadingListFragment(ReloadingListFragment fragment);
}
