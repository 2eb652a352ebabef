/*
 * Fills the injected members of a CallShowManageEntranceActivity from four providers: one
 * presenter and three adapters of the same type. Each injectMembers call takes one object from
 * every provider and hands it to a static setter; the presenter setter lives in the base
 * activity's injector. The providers are fixed at construction and shared by every call, so one
 * injector can serve many activity instances.
 */
package com.elvivan.module.function.mine.activity;

import dagger.MembersInjector;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import app.changeface.CallShowManageEntrancePresenter;

import com.elvivan.module.function.mine.adapter.CallShowManageEntranceAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallShowManageEntranceActivityMembersInjector implements MembersInjector<CallShowManageEntranceActivity> {
  // Queried once per injectMembers call, never cached here.
  public final Provider<CallShowManageEntrancePresenter> presenterProvider;

  // The three adapter providers share one type, so only their position in the constructor and in
  // create decides which field each one fills.
  public final Provider<CallShowManageEntranceAdapter> collectionAdapterProvider;

  public final Provider<CallShowManageEntranceAdapter> buyAdapterProvider;

  public final Provider<CallShowManageEntranceAdapter> videoAdapterProvider;

  public CallShowManageEntranceActivityMembersInjector(
      Provider<CallShowManageEntrancePresenter> presenterProvider,
      Provider<CallShowManageEntranceAdapter> collectionAdapterProvider,
      Provider<CallShowManageEntranceAdapter> buyAdapterProvider,
      Provider<CallShowManageEntranceAdapter> videoAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.collectionAdapterProvider = collectionAdapterProvider;
    this.buyAdapterProvider = buyAdapterProvider;
    this.videoAdapterProvider = videoAdapterProvider;
  }

  // Does nothing beyond the constructor; keep the argument order in step with it, since swapping
  // two adapter providers still compiles.
  public static MembersInjector<CallShowManageEntranceActivity> create(
      Provider<CallShowManageEntrancePresenter> presenterProvider,
      Provider<CallShowManageEntranceAdapter> collectionAdapterProvider,
      Provider<CallShowManageEntranceAdapter> buyAdapterProvider,
      Provider<CallShowManageEntranceAdapter> videoAdapterProvider) {
    return new CallShowManageEntranceActivityMembersInjector(presenterProvider, collectionAdapterProvider, buyAdapterProvider, videoAdapterProvider);
  }

  @Override
  public void injectMembers(CallShowManageEntranceActivity instance) {
    // The presenter goes in first; if any get() throws, every field after it in this method stays
    // unset.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each adapter comes from its own provider, so whether the three fields share one instance
    // depends on how those providers were bound.
    injectCallShowCollectionAdapter(instance, collectionAdapterProvider.get());
    injectCallShowBuyAdapter(instance, buyAdapterProvider.get());
    injectCallShowVideoAdapter(instance, videoAdapterProvider.get());
  }

  /**
   * Injects the given adapter into the {@link CallShowManageEntranceActivity#videoAdapter} field.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.activity.CallShowManageEntranceActivity.mCallShowVideoAdapter")
  public static void injectCallShowVideoAdapter(CallShowManageEntranceActivity instance,
                                                 CallShowManageEntranceAdapter videoAdapter){
    // Assigns the argument as given, null included; the field must stay non-private for this
    // same-package write to compile.
    instance.mCallShowVideoAdapter = videoAdapter;
  }
  /**
   * Injects the given adapter into the {@link CallShowManageEntranceActivity#collectionAdapter} field.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.activity.CallShowManageEntranceActivity.mCallShowCollectionAdapter")
  public static void injectCallShowCollectionAdapter(CallShowManageEntranceActivity instance,
                                                 CallShowManageEntranceAdapter collectionAdapter){
    // Public and static so other injectors can set this one field without building this class.
    instance.mCallShowCollectionAdapter = collectionAdapter;
  }
  /**
   * Injects the given adapter into the {@link CallShowManageEntranceActivity#buyAdapter} field.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.activity.CallShowManageEntranceActivity.mCallShowBuyAdapter")
  public static void injectCallShowBuyAdapter(CallShowManageEntranceActivity instance,
                                                 CallShowManageEntranceAdapter buyAdapter){
    instance.mCallShowBuyAdapter = buyAdapter;
  }
}
