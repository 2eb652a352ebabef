package com.elvivan.module.alritia.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import install.InstallIn;

@OriginatingElement(topLevelClass = CreateOrderActivity.class)
@GeneratedComponentHolders.GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CreateOrderActivityComponent {
    // Called once per activity from Hilt_CreateOrderActivity.injectIfNeeded.
    void injectCreateOrderActivity(CreateOrderActivity createOrderActivity);
}
