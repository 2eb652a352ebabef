package com.elvivan.module.function.reloading.face.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link ChangePhotoFaceFragment}.
 */
@OriginatingElement(topLevelClass = ChangePhotoFaceFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePhotoFaceFragmentComponent {
    /**
     * Called from Hilt_ChangePhotoFaceFragment.inject, at most once per fragment instance.
     */
    void injectChangePhotoFaceFragment(ChangePhotoFaceFragment fragment);
}
