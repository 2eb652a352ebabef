package com.elvivan.module.alritia.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import install.InstallIn;

@OriginatingElement(topLevelClass = AlriTiaOpenPopActivity.class)
@GeneratedComponentHolders.GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AlriTiaOpenPopActivityComponent {
    // Called once per activity instance from Hilt_AlriTiaOpenPopActivity.injectIfNeeded.
    void injectOpenPopActivity(AlriTiaOpenPopActivity alriTiaOpenPopActivity);
}
