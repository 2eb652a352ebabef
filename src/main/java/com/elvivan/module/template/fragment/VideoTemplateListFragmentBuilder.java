package com.elvivan.module.template.fragment;

import hiltcodegen.OriginatingElement;

import hiltcomponents.SingletonComponent;

import hilt.InstallIn;

import hiltinternal.Subcomponent;

@OriginatingElement(
    topLevelClass = VideoTemplateListFragment.class
)
@Subcomponent
@InstallIn(SingletonComponent.class)
public interface VideoTemplateListFragmentBuilder {
  void injectFragment(VideoTemplateListFragment fragment);
}
