package com.elvivan.module.template.fragment;

import hiltcodegen.OriginatingElement;

import hiltcomponents.SingletonComponent;

import hilt.InstallIn;

import hiltinternal.Subcomponent;

@OriginatingElement(
    topLevelClass = CollectionVideoTemplateListFragment.class
)
@Subcomponent
@InstallIn(SingletonComponent.class)
public interface CollectionVideoTemplateListFragmentBuilder {
  void injectFragment(CollectionVideoTemplateListFragment fragment);
}
