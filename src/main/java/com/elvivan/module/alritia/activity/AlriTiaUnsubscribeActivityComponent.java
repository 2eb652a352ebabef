/*
 * Hilt entry point in the activity component; Hilt_AlriTiaUnsubscribeActivity.injectIfNeeded casts
 * its generated component to this type to fill AlriTiaUnsubscribeActivity's injected fields.
 */
package com.elvivan.module.alritia.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AlriTiaUnsubscribeActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AlriTiaUnsubscribeActivityComponent {
    void injectUnsubscribeActivity(AlriTiaUnsubscribeActivity alriTiaUnsubscribeActivity);
}
