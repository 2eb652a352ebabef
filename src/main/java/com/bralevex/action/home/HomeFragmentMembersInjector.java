package com.bralevex.action.home;

import com.bralevex.action.home.adapter.HomeFunctionMultiItemAdapter;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import inject.Provider;

import mvpinject.BaseMvpFragmentMembersInjector;

import presenter.HomePresenter;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  public final Provider<HomePresenter> presenterProvider;
  public final Provider<HomeFunctionMultiItemAdapter> adapterProvider;

  public HomeFragmentMembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<HomeFunctionMultiItemAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider,
      Provider<HomeFunctionMultiItemAdapter> adapterProvider) {
    return new HomeFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The presenter goes through the base fragment's injector, then the adapter is set. Each
    // provider is queried once per call.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectHomeFunctionMultiItemAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.bralevex.action.home.HomeFragment.mHomeFunctionMultiItemAdapter")
  public static void injectHomeFunctionMultiItemAdapter(HomeFragment instance,
      HomeFunctionMultiItemAdapter homeFunctionAdapter) {
    // Assigned directly, so the field has to remain accessible from this package.
    instance.mHomeFunctionMultiItemAdapter = homeFunctionAdapter;
  }
}
