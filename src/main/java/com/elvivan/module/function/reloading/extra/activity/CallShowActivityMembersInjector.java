package com.elvivan.module.function.reloading.extra.activity;

import membersinjection.MembersInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import mvpinjection.PresenterInjector;

import provider.Provider;

import recommend.RecommendDataProvider;

@QualifierMetadata
  @DaggerGenerated
public final class CallShowActivityMembersInjector implements MembersInjector<CallShowActivity> {
  public final Provider<RecommendDataProvider> reloadingDataProvider;

  public final Provider<ReloadingSpecialAdapter> reloadingSpecialAdapterProvider;

  public CallShowActivityMembersInjector(Provider<RecommendDataProvider> reloadingDataProvider,
                                         Provider<ReloadingSpecialAdapter> reloadingSpecialAdapterProvider) {
    this.reloadingDataProvider = reloadingDataProvider;
    this.reloadingSpecialAdapterProvider = reloadingSpecialAdapterProvider;
  }

  public static MembersInjector<CallShowActivity> create(
      Provider<RecommendDataProvider> reloadingDataProvider,
      Provider<ReloadingSpecialAdapter> reloadingSpecialAdapterProvider) {
    return new CallShowActivityMembersInjector(reloadingDataProvider, reloadingSpecialAdapterProvider);
  }

  @Override
  public void injectMembers(CallShowActivity instance) {
    // The presenter is set first, then the adapter. If a provider throws, the fields after it stay
    // unset.
    PresenterInjector.injectPresenter(instance, reloadingDataProvider.get());
    injectReloadingSpecialAdapter(instance, reloadingSpecialAdapterProvider.get());
  }

  /**
   * The field is assigned directly, so mReloadingSpecialAdapter must not be private. The signature
   * string must name that exact field.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.activity.CallShowActivity.mReloadingSpecialAdapter")
  public static void injectReloadingSpecialAdapter(CallShowActivity instance,
                                                   ReloadingSpecialAdapter reloadingSpecialAdapter) {
    instance.mReloadingSpecialAdapter = reloadingSpecialAdapter;
  }
}
