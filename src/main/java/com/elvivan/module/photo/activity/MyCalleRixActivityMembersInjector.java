/*
 * Dagger members injector for MyCalleRixActivity. Each injectMembers call takes one
 * AlbumCollectionPresenter and one MyCalleRixAdapter from the providers given at construction or
 * to create. The presenter goes through the preload base activity's injector helper, not the MVP
 * one. The static injectMyCalleRixAdapter then assigns the adapter.
 */
package com.elvivan.module.photo.activity;

import me.charity.core.base.activity.BasePreloadActivity_MembersInjector;

import com.elvivan.module.photo.adapter.MyCalleRixAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import app.photo.presenter.AlbumCollectionPresenter;

import javax.inject.Provider;

/**
 * Fills MyCalleRixActivity's AlbumCollectionPresenter and MyCalleRixAdapter from the providers it
 * was created with.
 */
@DaggerGenerated
public final class MyCalleRixActivityMembersInjector implements MembersInjector<com.elvivan.module.photo.activity.MyCalleRixActivity> {
  /**
   * get is called once for each injection, so the binding's scope decides whether instances are
   * reused.
   */
  public final Provider<AlbumCollectionPresenter> presenterProvider;

  public final Provider<MyCalleRixAdapter> adapterProvider;

  public MyCalleRixActivityMembersInjector(Provider<AlbumCollectionPresenter> presenterProvider,
      Provider<MyCalleRixAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<com.elvivan.module.photo.activity.MyCalleRixActivity> create(
      Provider<AlbumCollectionPresenter> presenterProvider,
      Provider<MyCalleRixAdapter> adapterProvider) {
    return new MyCalleRixActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(com.elvivan.module.photo.activity.MyCalleRixActivity instance) {
    // Runs before the adapter is assigned; an exception here leaves the adapter field untouched.
    BasePreloadActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyCalleRixAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.photo.activity.MyCalleRixActivity.mMyCalleRixAdapter")
  public static void injectMyCalleRixAdapter(MyCalleRixActivity instance,
      MyCalleRixAdapter mMyCalleRixAdapter) {
    // Direct field write, which requires the activity's adapter field to be accessible from this
    // package.
    instance.adapter = mMyCalleRixAdapter;
  }
}
