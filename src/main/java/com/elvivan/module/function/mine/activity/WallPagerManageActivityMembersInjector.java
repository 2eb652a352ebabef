/*
 * Gives a WallPagerManageActivity its presenter and its adapter, reading one object from each
 * provider per injectMembers call. The presenter passes through the base activity's injector
 * first; the adapter then goes through the static setter here, which other code can also call
 * directly.
 */
package com.elvivan.module.function.mine.activity;

import dagger.MembersInjector;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import app.changeface.WallPagerManagePresenter;

import com.elvivan.module.function.mine.adapter.WallPagerManageAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WallPagerManageActivityMembersInjector implements MembersInjector<WallPagerManageActivity> {
  // Kept for the injector's whole life and queried once per injection, so each activity gets
  // whatever the binding yields at that moment.
  public final Provider<WallPagerManagePresenter> presenterProvider;

  public final Provider<WallPagerManageAdapter> adapterProvider;

  public WallPagerManageActivityMembersInjector(
      Provider<WallPagerManagePresenter> presenterProvider,
      Provider<WallPagerManageAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WallPagerManageActivity> create(
      Provider<WallPagerManagePresenter> presenterProvider,
      Provider<WallPagerManageAdapter> adapterProvider) {
    // Equivalent to the constructor, with the same argument order.
    return new WallPagerManageActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(WallPagerManageActivity instance) {
    // Presenter first, adapter second; if the presenter provider throws, the adapter is never
    // requested.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectWallPagerManageAdapter(instance, adapterProvider.get());
  }

  /**
   * Injects the given adapter into the {@link WallPagerManageActivity#wallPagerManageAdapter} field.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.activity.WallPagerManageActivity.mWallPagerManageAdapter")
  public static void injectWallPagerManageAdapter(WallPagerManageActivity instance, WallPagerManageAdapter wallPagerManageAdapter){
    // Assigns the argument as passed, null included; the field must remain non-private for this
    // write from the same package.
    instance.mWallPagerManageAdapter = wallPagerManageAdapter;
  }
}
