package com.elvivan.module.norvivio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link HairStyleSelectorFragment}.
 */
@OriginatingElement(
        topLevelClass = HairStyleSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NorviVioFragmentSubcomponent {
    // Called once per fragment from Hilt_HairStyleSelectorFragment.injectIfNeeded.
    void inject(HairStyleSelectorFragment fragment);
}
