package com.bralevex.action.entrance.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link GuidePageFragment}.
 */
@OriginatingElement(
        topLevelClass = GuidePageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuidePageFragmentComponent {
    /**
     * Called from Hilt_GuidePageFragment.injectFragment, at most once per fragment instance.
     */
    void injectGuidePageFragment(GuidePageFragment fragment);
}
