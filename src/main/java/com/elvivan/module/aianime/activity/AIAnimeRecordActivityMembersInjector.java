/*
 * Fills an AIAnimeRecordActivity's injected members from three providers. injectMembers takes one
 * value from each provider on every call. The AnimeRecordPresenter goes to BasePreloadActivity's
 * presenter injector, while the adapter and the AppDataRepository are written by the two static
 * setters, which stay callable on their own with values already at hand.
 */
package com.elvivan.module.aianime.activity;

import com.elvivan.module.aianime.adapter.AIAnimeRecordAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import me.charity.core.base.activity.BasePreloadActivity_MembersInjector;

import mvp.AnimeRecordPresenter;

import javax.inject.Provider;

import app.data.repository.AppDataRepository;

@DaggerGenerated
public final class AIAnimeRecordActivityMembersInjector implements MembersInjector<AIAnimeRecordActivity> {
  /**
   * Yields the AnimeRecordPresenter that injectMembers passes to the base class as the presenter.
   */
  public final Provider<AnimeRecordPresenter> roomProvider;

  public final Provider<AIAnimeRecordAdapter> recordAdapterProvider;

  /**
   * Supplies an AppDataRepository, which ends up in the activity's mElviVanRoom field.
   */
  public final Provider<AppDataRepository> elviVanRoomProvider;

  public AIAnimeRecordActivityMembersInjector(Provider<AnimeRecordPresenter> roomProvider,
      Provider<AIAnimeRecordAdapter> recordAdapterProvider,
      Provider<AppDataRepository> elviVanRoomProvider) {
    this.roomProvider = roomProvider;
    this.recordAdapterProvider = recordAdapterProvider;
    this.elviVanRoomProvider = elviVanRoomProvider;
  }

  /**
   * Static factory mirroring the constructor; the providers are only stored here and are first
   * asked for values when injectMembers runs.
   */
  public static MembersInjector<AIAnimeRecordActivity> create(
      Provider<AnimeRecordPresenter> roomProvider,
      Provider<AIAnimeRecordAdapter> recordAdapterProvider,
      Provider<AppDataRepository> elviVanRoomProvider) {
    return new AIAnimeRecordActivityMembersInjector(roomProvider, recordAdapterProvider, elviVanRoomProvider);
  }

  @Override
  public void injectMembers(AIAnimeRecordActivity instance) {
    // The room is set through the base's injector, and the adapter and repository are set through this
    // class's static setters.
    BasePreloadActivity_MembersInjector.injectPresenter(instance, roomProvider.get());
    injectMAIAnimeRecordAdapter(instance, recordAdapterProvider.get());
    // The setter named injectMICCAppRoom is the one that fills mElviVanRoom, as its
    // InjectedFieldSignature shows.
    injectMICCAppRoom(instance, elviVanRoomProvider.get());
  }

  /**
   * Writes the activity's field directly, so mElviVanRoom and mAIAnimeRecordAdapter cannot be
   * private.
   */
  @InjectedFieldSignature("com.elvivan.module.aianime.activity.AIAnimeRecordActivity.mElviVanRoom")
  public static void injectMICCAppRoom(AIAnimeRecordActivity instance,
      AppDataRepository mElviVanRoom) {
    instance.mElviVanRoom = mElviVanRoom;
  }

  @InjectedFieldSignature("com.elvivan.module.aianime.activity.AIAnimeRecordActivity.mAIAnimeRecordAdapter")
  public static void injectMAIAnimeRecordAdapter(AIAnimeRecordActivity instance,
      AIAnimeRecordAdapter mAIAnimeRecordAdapter) {
    // Plain assignment: whatever recordAdapterProvider returned is stored unchanged, replacing any
    // earlier value if injectMembers runs again.
    instance.mAIAnimeRecordAdapter = mAIAnimeRecordAdapter;
  }
}
