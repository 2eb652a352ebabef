/*
 * Fills an ImageTemplateListFragment's two injected members. An ImageTemplatePresenter is set
 * through the base preload fragment's presenter setter, and an ImageTemplateAdapter is written
 * directly into mImageTemplateAdapter.
 */
package com.elvivan.module.template.fragment;

import me.charity.core.base.fragment.BasePreloadFragment_MembersInjector;

import com.elvivan.module.template.adapter.ImageTemplateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import presenter.ImageTemplatePresenter;

import javax.inject.Provider;

@DaggerGenerated
public final class ImageTemplateListFragment_MembersInjector implements MembersInjector<ImageTemplateListFragment> {
  /**
   * Supplies the ImageTemplatePresenter, not a context, despite the field name.
   */
  public final Provider<ImageTemplatePresenter> contextProvider;

  public final Provider<ImageTemplateAdapter> adapterProvider;

  public ImageTemplateListFragment_MembersInjector(Provider<ImageTemplatePresenter> contextProvider,
      Provider<ImageTemplateAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ImageTemplateListFragment> create(
      Provider<ImageTemplatePresenter> contextProvider,
      Provider<ImageTemplateAdapter> adapterProvider) {
    return new ImageTemplateListFragment_MembersInjector(contextProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ImageTemplateListFragment instance) {
    // The presenter goes in first, then the adapter. Both providers are queried afresh on every
    // call, so any sharing depends on their scoping.
    BasePreloadFragment_MembersInjector.injectPresenter(instance, contextProvider.get());
    injectMImageTemplateAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance; it only assigns and
   * does no null check.
   */
  @InjectedFieldSignature("com.elvivan.module.template.fragment.ImageTemplateListFragment.mImageTemplateAdapter")
  public static void injectMImageTemplateAdapter(ImageTemplateListFragment instance,
      ImageTemplateAdapter mImageTemplateAdapter) {
    instance.mImageTemplateAdapter = mImageTemplateAdapter;
  }
}
