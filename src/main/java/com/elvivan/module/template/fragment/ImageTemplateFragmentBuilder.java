package com.elvivan.module.template.fragment;

import hiltcodegen.OriginatingElement;

import hiltcomponents.SingletonComponent;

import hilt.InstallIn;

import hiltinternal.Subcomponent;

@OriginatingElement(
    topLevelClass = ImageTemplateFragment.class
)
@Subcomponent
@InstallIn(SingletonComponent.class)
public interface ImageTemplateFragmentBuilder {
  void injectFragment(ImageTemplateFragment fragment);
}
