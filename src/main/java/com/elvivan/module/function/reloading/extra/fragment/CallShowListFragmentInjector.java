/*
 * Entry point in the fragment component through which Hilt_CallShowListFragment.inject has a
 * CallShowListFragment's members filled.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CallShowListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface CallShowListFragmentInjector {
    void injectFragment(CallShowListFragment fragment);
}
