/*
 * Fills a SearchActivity's injected fields from a VideoTemplatePresenter provider and a
 * SearchAdapter provider. The presenter is passed to BaseMvpActivity's members injector. The
 * adapter is assigned directly to mSearchAdapter. Both providers are queried on every
 * injectMembers call, so whether objects are reused depends on how they are scoped.
 */
package com.elvivan.module.template.activity;

import com.elvivan.module.template.adapter.SearchAdapter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;
import presenter.VideoTemplatePresenter;

@DaggerGenerated
public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  public final Provider<VideoTemplatePresenter> presenterProvider;

  public final Provider<SearchAdapter> adapterProvider;

  public SearchActivityMembersInjector(Provider<VideoTemplatePresenter> presenterProvider,
      Provider<SearchAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<VideoTemplatePresenter> presenterProvider,
      Provider<SearchAdapter> adapterProvider) {
    return new SearchActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMSearchAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.template.activity.SearchActivity.mSearchAdapter")
  public static void injectMSearchAdapter(SearchActivity instance, SearchAdapter mSearchAdapter) {
    // Direct assignment, so mSearchAdapter must remain accessible from this package; the
    // annotation names the field being filled.
    instance.mSearchAdapter = mSearchAdapter;
  }
}
