/*
 * Dagger members injector for MyCalleRixDetailsActivity. It holds two providers, and each
 * injectMembers call fetches one presenter and one adapter and writes both into the activity. The
 * presenter goes through the base MVP activity's injector helper. The adapter goes through the
 * static method here, which other generated code can also call without an injector instance.
 */
package com.elvivan.module.photo.activity;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import com.elvivan.module.photo.adapter.MyCalleRixDetailsAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import presenter.MyAIPhotoDetailsPresenter;

import javax.inject.Provider;

/**
 * Fills MyCalleRixDetailsActivity's presenter and adapter from the providers it was created with.
 */
@DaggerGenerated
public final class CalleRixDetailsActivityMembersInjector implements MembersInjector<com.elvivan.module.photo.activity.MyCalleRixDetailsActivity> {
  /**
   * Asked once for each injectMembers call; whether that returns a fresh or shared presenter
   * depends on the binding behind it.
   */
  public final Provider<MyAIPhotoDetailsPresenter> presenterProvider;

  public final Provider<MyCalleRixDetailsAdapter> adapterProvider;

  public CalleRixDetailsActivityMembersInjector(Provider<MyAIPhotoDetailsPresenter> presenterProvider,
      Provider<MyCalleRixDetailsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<com.elvivan.module.photo.activity.MyCalleRixDetailsActivity> create(
      Provider<MyAIPhotoDetailsPresenter> presenterProvider,
      Provider<MyCalleRixDetailsAdapter> adapterProvider) {
    return new CalleRixDetailsActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(com.elvivan.module.photo.activity.MyCalleRixDetailsActivity instance) {
    // The presenter is set before the adapter, so if the presenter provider throws, the adapter
    // field stays unset.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyCalleRixDetailsAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.photo.activity.MyCalleRixDetailsActivity.mMyCalleRixDetailsAdapter")
  public static void injectMyCalleRixDetailsAdapter(MyCalleRixDetailsActivity instance,
      MyCalleRixDetailsAdapter mMyCalleRixDetailsAdapter) {
    // Writes the activity's adapter field directly, so that field must be visible from this
    // package.
    instance.adapter = mMyCalleRixDetailsAdapter;
  }
}
