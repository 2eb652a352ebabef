/*
 * Hilt entry point in the activity component, through which TemplatePreviewActivity's @Inject
 * members are filled.
 */
package com.elvivan.module.aianime.meis.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The activity component's injector of TemplatePreviewActivity (the Meishe template preview).
 */
@OriginatingElement(
        topLevelClass = TemplatePreviewActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface TemplatePreviewActivityInjector {
    // Takes the activity instance whose injected fields, such as its presenter, are to be set.
    void inject(TemplatePreviewActivity activity);
}
