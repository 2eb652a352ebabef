package com.elvivan.module.photo.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link CalleRixStyleCollectionListFragment} (the fragment component's
 * callerix.CalleRixFragmentSubcomponent).
 */
@OriginatingElement(
        topLevelClass = CalleRixStyleCollectionListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalleRixFragmentSubcomponent {
    // Called once per fragment from Hilt_CalleRixStyleCollectionListFragment.injectIfNeeded.
    void injectCalleRixStyleCollectionListFragment(CalleRixStyleCollectionListFragment fragment);
}
