/*
 * Hilt entry point installed in the activity component; Hilt_AlriTiaOpenPopActivity casts its
 * generated component to this interface so that AlriTiaOpenPopActivity receives its injected
 * fields.
 */
package com.elvivan.module.alritia.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AlriTiaOpenPopActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AlriTiaOpenPopActivityComponent {
    // Called once per activity instance from Hilt_AlriTiaOpenPopActivity.injectIfNeeded.
    void injectOpenPopActivity(AlriTiaOpenPopActivity alriTiaOpenPopActivity);
}
