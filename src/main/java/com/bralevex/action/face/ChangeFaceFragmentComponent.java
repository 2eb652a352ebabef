/*
 * Declares the one injection method the fragment-scoped component offers; Hilt_ChangeFaceFragment
 * casts its component to this type and calls it on attach to fill ChangeFaceFragment's fields.
 */
package com.bralevex.action.face;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point used to inject {@link ChangeFaceFragment}.
 */

@OriginatingElement(
        topLevelClass = ChangeFaceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeFaceFragmentComponent {
    void injectChangeFaceFragment(ChangeFaceFragment fragment);
}
