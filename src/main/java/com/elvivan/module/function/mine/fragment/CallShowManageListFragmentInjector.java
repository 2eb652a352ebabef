package com.elvivan.module.function.mine.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this to inject the call-show management
 * tabs' fields (their presenter and grid adapter).
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallShowManageListFragmentInjector {
    void injectCallShowMyCollectionListFragment(CallShowMyCollectionListFragment fragment);

    void injectCallShowMyPurchaseListFragment(CallShowMyPurchaseListFragment fragment);

    void injectCallShowMyReloadingListFragment(CallShowMyReloadingListFragment fragment);
}
