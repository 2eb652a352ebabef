package com.elvivan.module.template.activity;

import com.elvivan.module.template.adapter.SearchAdapter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import inject.Provider;
import mvpinjector.PresenterInjector;
import presenter.ToastUtils2;

/**
 * Fills a SearchActivity's presenter and search adapter from the two providers passed at
 * construction.
 */
@QualifierMetadata
@DaggerGenerated
public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  public final Provider<ToastUtils2> presenterProvider;

  public final Provider<SearchAdapter> adapterProvider;

  public SearchActivityMembersInjector(Provider<ToastUtils2> presenterProvider,
      Provider<SearchAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<ToastUtils2> presenterProvider,
      Provider<SearchAdapter> adapterProvider) {
    return new SearchActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Presenter is set through the shared MVP helper, then the adapter; both providers are queried
    // on every call.
    PresenterInjector.injectMPresenter(instance, presenterProvider.get());
    injectMSearchAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.template.activity.SearchActivity.mSearchAdapter")
  public static void injectMSearchAdapter(SearchActivity instance, SearchAdapter mSearchAdapter) {
    instance.mSearchAdapter = mSearchAdapter;
  }
}
