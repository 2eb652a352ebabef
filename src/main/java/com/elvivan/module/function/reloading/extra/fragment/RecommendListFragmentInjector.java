/*
 * Entry point in the fragment component that Hilt_CallShowRecommendListFragment.inject casts its
 * component to, in order to fill a CallShowRecommendListFragment.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CallShowRecommendListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface RecommendListFragmentInjector {
    void injectFragment(CallShowRecommendListFragment fragment);
}
