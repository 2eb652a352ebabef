/*
 * Fills a MaterialSelectActivity's injected fields from two providers. The presenter goes through
 * BaseMvpActivity's members injector, and the clip adapter is written straight into
 * mVideoTemplateClipAdapter. Every injectMembers call asks both providers again, so the providers'
 * scoping decides whether instances are shared between activities. create() is just a factory that
 * takes the same two providers as the constructor.
 */
package com.elvivan.module.template.activity;

import com.elvivan.module.template.adapter.VideoTemplateClipAdapter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;
import presenter.TemplateMakePresenter;

@DaggerGenerated
public final class MaterialSelectActivityMembersInjector implements MembersInjector<MaterialSelectActivity> {
  public final Provider<TemplateMakePresenter> presenterProvider;

  public final Provider<VideoTemplateClipAdapter> clipAdapterProvider;

  public MaterialSelectActivityMembersInjector(Provider<TemplateMakePresenter> presenterProvider,
      Provider<VideoTemplateClipAdapter> clipAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.clipAdapterProvider = clipAdapterProvider;
  }

  public static MembersInjector<MaterialSelectActivity> create(
      Provider<TemplateMakePresenter> presenterProvider,
      Provider<VideoTemplateClipAdapter> clipAdapterProvider) {
    return new MaterialSelectActivityMembersInjector(presenterProvider, clipAdapterProvider);
  }

  @Override
  public void injectMembers(MaterialSelectActivity instance) {
    // The presenter is handed to BaseMvpActivity's injector rather than written here; it is set
    // before the adapter.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMVideoTemplateClipAdapter(instance, clipAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.template.activity.MaterialSelectActivity.mVideoTemplateClipAdapter")
  public static void injectMVideoTemplateClipAdapter(MaterialSelectActivity instance,
      VideoTemplateClipAdapter mVideoTemplateClipAdapter) {
    // A direct field write, so mVideoTemplateClipAdapter must stay visible to this package; the
    // annotation records that field's full name.
    instance.mVideoTemplateClipAdapter = mVideoTemplateClipAdapter;
  }
}
