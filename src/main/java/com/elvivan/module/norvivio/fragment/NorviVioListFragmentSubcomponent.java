package com.elvivan.module.norvivio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link HairStyleSelectorListFragment}.
 */
@OriginatingElement(
        topLevelClass = HairStyleSelectorListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NorviVioListFragmentSubcomponent {
    // Called once per fragment from Hilt_HairStyleSelectorListFragment.injectIfNeeded.
    void inject(HairStyleSelectorListFragment fragment);
}
