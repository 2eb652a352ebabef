/*
 * Entry point installed in the activity component whose one method injects a SearchActivity's
 * members; OriginatingElement links it to SearchActivity.
 */
package com.elvivan.module.template.activity;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SearchActivity.class
)
public interface SearchActivityInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
