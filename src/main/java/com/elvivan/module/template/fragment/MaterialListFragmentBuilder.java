package com.elvivan.module.template.fragment;

import hiltcodegen.OriginatingElement;

import hiltcomponents.SingletonComponent;

import hilt.InstallIn;

import hiltinternal.Subcomponent;

@OriginatingElement(
    topLevelClass = MaterialListFragment.class
)
@Subcomponent
@InstallIn(SingletonComponent.class)
public interface MaterialListFragmentBuilder {
  void injectFragment(MaterialListFragment fragment);
}
