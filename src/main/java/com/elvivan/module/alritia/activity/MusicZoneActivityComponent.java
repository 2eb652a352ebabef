/*
 * Hilt entry point installed in the activity component; Hilt_MusicZoneActivity casts its generated
 * component to this type to inject MusicZoneActivity.
 */
package com.elvivan.module.alritia.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MusicZoneActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MusicZoneActivityComponent {
    void injectMusicZoneActivity(MusicZoneActivity musicZoneActivity);
}
