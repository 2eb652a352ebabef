package com.elvivan.module.template.activity;

import com.elvivan.module.template.adapter.VideoTemplateClipAdapter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import inject.Provider;
import mvpinjector.PresenterInjector;
import presenter.PayController;

/**
 * Fills a MaterialSelectActivity's presenter and clip adapter from the two providers passed at
 * construction.
 */
@QualifierMetadata
@DaggerGenerated
public final class MaterialSelectActivityMembersInjector implements MembersInjector<MaterialSelectActivity> {
  public final Provider<PayController> presenterProvider;

  public final Provider<VideoTemplateClipAdapter> clipAdapterProvider;

  public MaterialSelectActivityMembersInjector(Provider<PayController> presenterProvider,
      Provider<VideoTemplateClipAdapter> clipAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.clipAdapterProvider = clipAdapterProvider;
  }

  public static MembersInjector<MaterialSelectActivity> create(
      Provider<PayController> presenterProvider,
      Provider<VideoTemplateClipAdapter> clipAdapterProvider) {
    return new MaterialSelectActivityMembersInjector(presenterProvider, clipAdapterProvider);
  }

  @Override
  public void injectMembers(MaterialSelectActivity instance) {
    // Presenter goes in through the shared MVP helper before the adapter; each injection asks both
    // providers again.
    PresenterInjector.injectMPresenter(instance, presenterProvider.get());
    injectMVideoTemplateClipAdapter(instance, clipAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.template.activity.MaterialSelectActivity.mVideoTemplateClipAdapter")
  public static void injectMVideoTemplateClipAdapter(MaterialSelectActivity instance,
      VideoTemplateClipAdapter mVideoTemplateClipAdapter) {
    // Written directly, so the field must stay non-private for this assignment to compile.
    instance.mVideoTemplateClipAdapter = mVideoTemplateClipAdapter;
  }
}
