/*
 * Dagger members injector for CalleRixStartActivity. The providers are fixed at construction, and
 * injectMembers asks each of them for one instance per call. It hands the BannerPresenter to the
 * base MVP activity's injector helper and then stores the category adapter through
 * injectMAIPhotoBannerCategoryAdapter. create is the static factory that generated component code
 * uses in place of the constructor.
 */
package com.elvivan.module.photo.activity;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import com.elvivan.module.photo.adapter.CalleRixBannerCategoryAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import app.photo.presenter.BannerPresenter;

import javax.inject.Provider;

/**
 * Fills CalleRixStartActivity's presenter and its category adapter from the providers it was
 * created with.
 */
@DaggerGenerated
public final class CalleRixStartActivityMembersInjector implements MembersInjector<com.elvivan.module.photo.activity.CalleRixStartActivity> {
  /**
   * Queried once on every injection; its scoping decides whether repeated injections share a
   * presenter.
   */
  public final Provider<BannerPresenter> presenterProvider;

  public final Provider<CalleRixBannerCategoryAdapter> adapterProvider;

  public CalleRixStartActivityMembersInjector(Provider<BannerPresenter> presenterProvider,
      Provider<CalleRixBannerCategoryAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<com.elvivan.module.photo.activity.CalleRixStartActivity> create(
      Provider<BannerPresenter> presenterProvider,
      Provider<CalleRixBannerCategoryAdapter> adapterProvider) {
    return new CalleRixStartActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(com.elvivan.module.photo.activity.CalleRixStartActivity instance) {
    // Presenter first, then adapter; a failure in the presenter provider leaves the category
    // adapter unassigned.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMAIPhotoBannerCategoryAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.photo.activity.CalleRixStartActivity.mCalleRixBannerCategoryAdapter")
  public static void injectMAIPhotoBannerCategoryAdapter(CalleRixStartActivity instance,
      CalleRixBannerCategoryAdapter mCalleRixBannerCategoryAdapter) {
    // Assigns the activity's categoryAdapter field directly, so that field cannot be private.
    instance.categoryAdapter = mCalleRixBannerCategoryAdapter;
  }
}
