/*
 * Entry point installed in the singleton component; calling injectFragment fills the injected
 * fields of the given MaterialListFragment in one step.
 */
package com.elvivan.module.template.fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaterialListFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MaterialListFragmentBuilder {
  void injectFragment(MaterialListFragment fragment);
}
