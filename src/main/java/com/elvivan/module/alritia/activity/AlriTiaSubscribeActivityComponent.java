/*
 * Hilt entry point that, through InstallIn, the activity-scoped generated component implements, so
 * Hilt_AlriTiaSubscribeActivity can cast that component to this type and inject
 * AlriTiaSubscribeActivity's fields.
 */
package com.elvivan.module.alritia.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AlriTiaSubscribeActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AlriTiaSubscribeActivityComponent {
    // Called once per activity instance from Hilt_AlriTiaSubscribeActivity.injectIfNeeded.
    void injectSubscribeActivity(AlriTiaSubscribeActivity alriTiaSubscribeActivity);
}
