/*
 * Gives the fragment-scoped component a single method for injecting HomeFragment;
 * Hilt_HomeFragment casts its component to this interface and calls it once on attach.
 */
package com.bralevex.action.home;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point used to inject {@link HomeFragment}.
 */

@OriginatingElement(
        topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentComponent {
    void injectHomeFragment(HomeFragment fragment);
}
