/*
 * Fills CallShowActivity's injected members from two providers. create wraps them in a new
 * injector. injectMembers passes a CallShowPresenter to
 * BaseMvpActivity_MembersInjector.injectPresenter, then stores a ReloadingSpecialAdapter in
 * mReloadingSpecialAdapter. Each injectMembers call invokes get on both providers, so whether an
 * activity gets a fresh or a shared instance depends on how they are bound.
 */
package com.elvivan.module.function.reloading.extra.activity;

import dagger.MembersInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import javax.inject.Provider;

import presenter.CallShowPresenter;

  @DaggerGenerated
public final class CallShowActivityMembersInjector implements MembersInjector<CallShowActivity> {
  /**
   * Despite its name this supplies the CallShowPresenter, which goes to the base class's
   * injectPresenter rather than to a field declared here.
   */
  public final Provider<CallShowPresenter> reloadingDataProvider;

  public final Provider<ReloadingSpecialAdapter> reloadingSpecialAdapterProvider;

  public CallShowActivityMembersInjector(Provider<CallShowPresenter> reloadingDataProvider,
                                         Provider<ReloadingSpecialAdapter> reloadingSpecialAdapterProvider) {
    this.reloadingDataProvider = reloadingDataProvider;
    this.reloadingSpecialAdapterProvider = reloadingSpecialAdapterProvider;
  }

  public static MembersInjector<CallShowActivity> create(
      Provider<CallShowPresenter> reloadingDataProvider,
      Provider<ReloadingSpecialAdapter> reloadingSpecialAdapterProvider) {
    return new CallShowActivityMembersInjector(reloadingDataProvider, reloadingSpecialAdapterProvider);
  }

  @Override
  public void injectMembers(CallShowActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, reloadingDataProvider.get());
    injectReloadingSpecialAdapter(instance, reloadingSpecialAdapterProvider.get());
  }

  /**
   * The annotation records the target field by its full name. The static method writes that field
   * directly, so mReloadingSpecialAdapter must be reachable from this package.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.activity.CallShowActivity.mReloadingSpecialAdapter")
  public static void injectReloadingSpecialAdapter(CallShowActivity instance,
                                                   ReloadingSpecialAdapter reloadingSpecialAdapter) {
    instance.mReloadingSpecialAdapter = reloadingSpecialAdapter;
  }
}
