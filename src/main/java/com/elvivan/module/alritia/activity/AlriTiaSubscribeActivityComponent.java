package com.elvivan.module.alritia.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import install.InstallIn;

@OriginatingElement(topLevelClass = AlriTiaSubscribeActivity.class)
@GeneratedComponentHolders.GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AlriTiaSubscribeActivityComponent {
    // Called once per activity instance from Hilt_AlriTiaSubscribeActivity.injectIfNeeded.
    void injectSubscribeActivity(AlriTiaSubscribeActivity alriTiaSubscribeActivity);
}
