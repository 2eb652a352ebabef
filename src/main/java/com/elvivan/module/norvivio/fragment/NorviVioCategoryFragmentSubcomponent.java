package com.elvivan.module.norvivio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link HairColorSelectorFragment}.
 */
@OriginatingElement(
        topLevelClass = HairColorSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NorviVioCategoryFragmentSubcomponent {
    // Called once per fragment from Hilt_HairColorSelectorFragment.injectIfNeeded.
    void inject(HairColorSelectorFragment fragment);
}
