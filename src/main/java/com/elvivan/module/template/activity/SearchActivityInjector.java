package com.elvivan.module.template.activity;

import GeneratedComponentHolders.GeneratedEntryPoint;
import codegen.OriginatingElement;
import components.ActivityComponent;
import hilt.InstallIn;

/**
 * Entry point in the activity component through which a SearchActivity receives its injected
 * fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SearchActivity.class
)
public interface SearchActivityInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
