/*
 * Fills HomeFragment's injectable fields from two providers. The presenter is set through the base
 * MVP fragment's injector, and the adapter is written straight into the fragment's field. create
 * builds an instance from the providers, while the static setter works without one.
 */
package com.bralevex.action.home;

import com.bralevex.action.home.adapter.HomeFunctionMultiItemAdapter;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import presenter.HomePresenter;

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
    // Each provider is asked once per call: first the base class's presenter, then this class's
    // own adapter field.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectHomeFunctionMultiItemAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.bralevex.action.home.HomeFragment.homeFunctionAdapter")
  public static void injectHomeFunctionMultiItemAdapter(HomeFragment instance,
      HomeFunctionMultiItemAdapter homeFunctionAdapter) {
    // This is a direct field write, so homeFunctionAdapter must stay visible within this package;
    // the annotation above records the field's qualified name.
    instance.homeFunctionAdapter = homeFunctionAdapter;
  }
}
