package com.bralevex.action.face;

import GeneratedComponentHolders.GeneratedEntryPoint;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

/**
 * Entry point used to inject {@link ChangeFaceFragment}.
 */

@OriginatingElement(
        topLevelClass = ChangeFaceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeFaceFragmentComponent {
    /**
     * Called from Hilt_ChangeFaceFragment.injectFragment, at most once per fragment instance.
     */
    void injectChangeFaceFragment(ChangeFaceFragment fragment);
}
