package com.elvivan.module.template.fragment;

import hiltcodegen.OriginatingElement;

import hiltcomponents.SingletonComponent;

import hilt.InstallIn;

import hiltinternal.Subcomponent;

@OriginatingElement(
    topLevelClass = VideoTemplateFragment.class
)
@Subcomponent
@InstallIn(SingletonComponent.class)
public interface VideoTemplateFragmentBuilder {
  void injectFragment(VideoTemplateFragment fragment);
}
