package com.elvivan.module.function.reloading.face.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link ChangeVideoFaceFragment}.
 */
@OriginatingElement(topLevelClass = ChangeVideoFaceFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeVideoFaceFragmentComponent {
    /**
     * Called from Hilt_ChangeVideoFaceFragment.inject, at most once per fragment instance.
     */
    void injectChangeVideoFaceFragment(ChangeVideoFaceFragment fragment);
}
