package com.elvivan.module.template.fragment;

import hiltcodegen.OriginatingElement;

import hiltcomponents.SingletonComponent;

import hilt.InstallIn;

import hiltinternal.Subcomponent;

@OriginatingElement(
    topLevelClass = ImageTemplateListFragment.class
)
@Subcomponent
@InstallIn(SingletonComponent.class)
public interface ImageTemplateListFragmentBuilder {
  void injectFragment(ImageTemplateListFragment fragment);
}
