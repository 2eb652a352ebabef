/*
 * Fills the two injectable members of a ReloadingVideoSaveSuccessActivity, its presenter and its
 * list adapter, from the providers handed to the constructor. The constructor and create only
 * store the providers, so nothing is fetched until injectMembers runs. Each injectMembers call
 * asks each provider once, in a fixed order: presenter first, then adapter.
 */
package com.elvivan.module.function.reloading.common.activity;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.InjectedFieldSignature;

@dagger.internal.DaggerGenerated
public final class ReloadingVideoSaveSuccessActivityMembersInjector implements dagger.MembersInjector<ReloadingVideoSaveSuccessActivity> {
  public final javax.inject.Provider<presenter.ReloadingVideoSaveSuccessPresenter> dependencyProvider;

  public final javax.inject.Provider<ReloadingAdapter> reloadingAdapterProvider;

  public ReloadingVideoSaveSuccessActivityMembersInjector(
      javax.inject.Provider<presenter.ReloadingVideoSaveSuccessPresenter> dependencyProvider,
      javax.inject.Provider<ReloadingAdapter> reloadingAdapterProvider) {
    this.dependencyProvider = dependencyProvider;
    this.reloadingAdapterProvider = reloadingAdapterProvider;
  }

  public static dagger.MembersInjector<ReloadingVideoSaveSuccessActivity> create(
      javax.inject.Provider<presenter.ReloadingVideoSaveSuccessPresenter> dependencyProvider,
      javax.inject.Provider<ReloadingAdapter> reloadingAdapterProvider) {
    return new ReloadingVideoSaveSuccessActivityMembersInjector(dependencyProvider, reloadingAdapterProvider);
  }

  @Override
  public  void injectMembers(ReloadingVideoSaveSuccessActivity instance) {
    // The presenter is not written here but through the base MVP activity's injector helper, which
    // sets it on the instance.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, (presenter.ReloadingVideoSaveSuccessPresenter) dependencyProvider.get());
    injectReloadingAdapter(instance, reloadingAdapterProvider.get());
  }

  /**
   * Static, so code that holds no injector can still set the field. The annotation names the field
   * being written. The adapter is assigned as given, so a null would be stored unchanged.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity.mReloadingAdapter")
  public static void injectReloadingAdapter(ReloadingVideoSaveSuccessActivity instance,
      ReloadingAdapter mReloadingAdapter) {
    instance.mReloadingAdapter = mReloadingAdapter;
  }
}
