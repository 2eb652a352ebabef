/*
 * Fills the injectable members of a CallShowSpecialDetailsActivity from two providers.
 * injectMembers first asks the presenter provider and hands that presenter to the
 * BasePreloadActivity injector. It then asks the adapter provider and writes the result into
 * mReloadingAdapter through the static helper, which other code can also call on its own.
 */
package com.elvivan.module.function.reloading.extra.activity;

import dagger.MembersInjector;

import me.charity.core.base.activity.BasePreloadActivity_MembersInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

@dagger.internal.DaggerGenerated
public final class CallShowSpecialDetailsMembersInjector implements MembersInjector<CallShowSpecialDetailsActivity> {
    public final javax.inject.Provider<app.callshow.recommend.CallShowSpecialDetailsPresenter> presenterProvider;
    public final javax.inject.Provider<ReloadingAdapter> reloadingAdapterProvider;

    public CallShowSpecialDetailsMembersInjector(javax.inject.Provider<app.callshow.recommend.CallShowSpecialDetailsPresenter> presenterProvider,
        javax.inject.Provider<ReloadingAdapter> reloadingAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.reloadingAdapterProvider = reloadingAdapterProvider;
    }

    /**
     * Static factory that does the same as the constructor; the providers are stored as given and
     * are not read until injectMembers runs.
     */
    public static MembersInjector<CallShowSpecialDetailsActivity> create(
        javax.inject.Provider<app.callshow.recommend.CallShowSpecialDetailsPresenter> presenterProvider,
        javax.inject.Provider<ReloadingAdapter> reloadingAdapterProvider) {
        return new CallShowSpecialDetailsMembersInjector(presenterProvider, reloadingAdapterProvider);
    }

    /**
     * Each call fetches from both providers again, so whether instances are shared between
     * activities depends on how those providers are bound.
     */
    @Override
    public void injectMembers(CallShowSpecialDetailsActivity instance) {
        BasePreloadActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectReloadingAdapter(instance, reloadingAdapterProvider.get());
    }

    @dagger.internal.InjectedFieldSignature("com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity.mReloadingAdapter")
    public static void injectReloadingAdapter(CallShowSpecialDetailsActivity instance,
        ReloadingAdapter reloadingAdapter) {
        instance.mReloadingAdapter = reloadingAdapter;
    }
}
