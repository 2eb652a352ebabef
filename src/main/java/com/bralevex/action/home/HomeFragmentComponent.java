package com.bralevex.action.home;

import GeneratedComponentHolders.GeneratedEntryPoint;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

/**
 * Entry point used to inject {@link HomeFragment}.
 */

@OriginatingElement(
        topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentComponent {
    /**
     * Called from Hilt_HomeFragment.injectFragment, at most once per fragment instance.
     */
    void injectHomeFragment(HomeFragment fragment);
}
