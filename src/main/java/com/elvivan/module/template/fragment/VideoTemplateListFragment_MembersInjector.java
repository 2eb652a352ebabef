/*
 * Fills a VideoTemplateListFragment's two injected members: the VideoTemplatePresenter goes
 * through the base preload fragment's presenter setter, and the VideoTemplateAdapter is assigned
 * straight to mVideoTemplateAdapter.
 */
package com.elvivan.module.template.fragment;

import com.elvivan.module.template.adapter.VideoTemplateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import presenter.VideoTemplatePresenter;

import javax.inject.Provider;

import me.charity.core.base.fragment.BasePreloadFragment_MembersInjector;

@DaggerGenerated
public final class VideoTemplateListFragment_MembersInjector implements MembersInjector<VideoTemplateListFragment> {
  /**
   * Supplies the VideoTemplatePresenter, despite being named for a context.
   */
  public final Provider<VideoTemplatePresenter> contextProvider;

  public final Provider<VideoTemplateAdapter> adapterProvider;

  public VideoTemplateListFragment_MembersInjector(Provider<VideoTemplatePresenter> contextProvider,
      Provider<VideoTemplateAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Factory that only wraps the constructor and holds nothing but the two providers.
   */
  public static MembersInjector<VideoTemplateListFragment> create(
      Provider<VideoTemplatePresenter> contextProvider,
      Provider<VideoTemplateAdapter> adapterProvider) {
    return new VideoTemplateListFragment_MembersInjector(contextProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VideoTemplateListFragment instance) {
    // The presenter is set before the adapter. Both providers are asked again on every call, so
    // whether instances repeat across fragments depends on their scoping.
    BasePreloadFragment_MembersInjector.injectPresenter(instance, contextProvider.get());
    injectMVideoTemplateAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so callers can set the field without building an injector; it assigns the value without
   * any checks.
   */
  @InjectedFieldSignature("com.elvivan.module.template.fragment.VideoTemplateListFragment.mVideoTemplateAdapter")
  public static void injectMVideoTemplateAdapter(VideoTemplateListFragment instance,
      VideoTemplateAdapter mVideoTemplateAdapter) {
    instance.mVideoTemplateAdapter = mVideoTemplateAdapter;
  }
}
