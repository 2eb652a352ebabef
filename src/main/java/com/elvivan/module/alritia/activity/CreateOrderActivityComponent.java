/*
 * Declares the injection method that Hilt_CreateOrderActivity calls on the generated activity
 * component, which implements this interface because of the InstallIn binding.
 */
package com.elvivan.module.alritia.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CreateOrderActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CreateOrderActivityComponent {
    void injectCreateOrderActivity(CreateOrderActivity createOrderActivity);
}
