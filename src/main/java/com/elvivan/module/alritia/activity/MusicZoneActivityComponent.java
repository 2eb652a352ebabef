package com.elvivan.module.alritia.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import install.InstallIn;

@OriginatingElement(topLevelClass = MusicZoneActivity.class)
@GeneratedComponentHolders.GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MusicZoneActivityComponent {
    // Called once per activity from Hilt_MusicZoneActivity.injectIfNeeded.
    void injectMusicZoneActivity(MusicZoneActivity musicZoneActivity);
}
