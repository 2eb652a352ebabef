/*
 * Fills an AIDMActivity's injected members from three providers held since construction.
 * injectMembers takes one value from each provider on every call and hands the first to the base
 * class's presenter injector. It then writes the two adapters through the static setters below,
 * which other generated code can also call with values it already has.
 */
package com.elvivan.module.aianime;

import dagger.MembersInjector;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import com.elvivan.module.aianime.adapter.AIDMHotArtAdapter;
import com.elvivan.module.aianime.adapter.AidmModuleAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import room.AidmRoom;

import javax.inject.Provider;

@DaggerGenerated
public final class AIDMActivityMembersInjector implements MembersInjector<AIDMActivity> {
  /**
   * Its AidmRoom value is what the base class's injectPresenter receives as the presenter.
   */
  public final Provider<AidmRoom> roomProvider;

  public final Provider<AidmModuleAdapter> adapterProvider;

  public final Provider<AIDMHotArtAdapter> hotArtAdapterProvider;

  public AIDMActivityMembersInjector(Provider<AidmRoom> roomProvider,
      Provider<AidmModuleAdapter> adapterProvider,
      Provider<AIDMHotArtAdapter> hotArtAdapterProvider) {
    this.roomProvider = roomProvider;
    this.adapterProvider = adapterProvider;
    this.hotArtAdapterProvider = hotArtAdapterProvider;
  }

  /**
   * Static factory matching the constructor; it only wraps the three providers, so no provider is
   * asked for a value until injectMembers runs.
   */
  public static MembersInjector<AIDMActivity> create(Provider<AidmRoom> roomProvider,
      Provider<AidmModuleAdapter> adapterProvider,
      Provider<AIDMHotArtAdapter> hotArtAdapterProvider) {
    return new AIDMActivityMembersInjector(roomProvider, adapterProvider, hotArtAdapterProvider);
  }

  @Override
  public void injectMembers(AIDMActivity instance) {
    // The room goes through the base's injector, and the two adapters go through this class's static
    // setters.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, roomProvider.get());
    injectMAIAnimeVideoAdapter(instance, adapterProvider.get());
    injectMAIAnimeHotArtAdapter(instance, hotArtAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.aianime.AIDMActivity.mAIAnimeVideoAdapter")
  public static void injectMAIAnimeVideoAdapter(AIDMActivity instance,
      AidmModuleAdapter mAIAnimeVideoAdapter) {
    // A direct field write, so mAIAnimeVideoAdapter has to be visible to this package rather than
    // private.
    instance.mAIAnimeVideoAdapter = mAIAnimeVideoAdapter;
  }

  @InjectedFieldSignature("com.elvivan.module.aianime.AIDMActivity.mAIAnimeHotArtAdapter")
  public static void injectMAIAnimeHotArtAdapter(AIDMActivity instance,
      AIDMHotArtAdapter mAIAnimeHotArtAdapter) {
    instance.mAIAnimeHotArtAdapter = mAIAnimeHotArtAdapter;
  }
}
