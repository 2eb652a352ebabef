package com.elvivan.module.alritia.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import install.InstallIn;

@OriginatingElement(topLevelClass = AlriTiaUnsubscribeActivity.class)
@GeneratedComponentHolders.GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AlriTiaUnsubscribeActivityComponent {
    void injectUnsubscribeActivity(AlriTiaUnsubscribeActivity alriTiaUnsubscribeActivity);
}
