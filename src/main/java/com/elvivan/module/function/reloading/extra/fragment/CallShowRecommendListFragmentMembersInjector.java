/*
 * Fills a CallShowRecommendListFragment with a CallShowRecommendListPresenter and a
 * ReloadingRecommendAdapter. It keeps the same order as the list fragment's injector: presenter
 * first, through the BasePreloadFragment injector, then the adapter. It binds the recommend
 * adapter type instead of ReloadingAdapter, so the two fragments can be given different adapters.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BasePreloadFragment_MembersInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter;


import app.callshow.recommend.CallShowRecommendListPresenter;

@dagger.internal.DaggerGenerated
public final class CallShowRecommendListFragmentMembersInjector implements MembersInjector<CallShowRecommendListFragment> {
    /**
     * Provider for the presenter, which injectMembers passes to the base fragment's injector
     * rather than setting here.
     */
    public final javax.inject.Provider<CallShowRecommendListPresenter> presenterProvider;
    public final javax.inject.Provider<ReloadingRecommendAdapter> reloadingRecommendAdapterProvider;

    public CallShowRecommendListFragmentMembersInjector(javax.inject.Provider<CallShowRecommendListPresenter> presenterProvider,
        javax.inject.Provider<ReloadingRecommendAdapter> reloadingRecommendAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.reloadingRecommendAdapterProvider = reloadingRecommendAdapterProvider;
    }

    /**
     * Static factory equivalent to the constructor; nothing is fetched from the providers until
     * injectMembers.
     */
    public static MembersInjector<CallShowRecommendListFragment> create(
        javax.inject.Provider<CallShowRecommendListPresenter> presenterProvider,
        javax.inject.Provider<ReloadingRecommendAdapter> reloadingRecommendAdapterProvider) {
        return new CallShowRecommendListFragmentMembersInjector(presenterProvider, reloadingRecommendAdapterProvider);
    }

    @Override
    public void injectMembers(CallShowRecommendListFragment instance) {
        BasePreloadFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectReloadingRecommendAdapter(instance, reloadingRecommendAdapterProvider.get());
    }

    /**
     * The recommend adapter is written into instance.mReloadingRecommendAdapter. The argument is not checked
     * for null.
     */
    @dagger.internal.InjectedFieldSignature("com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment.mReloadingRecommendAdapter")
    public static void injectReloadingRecommendAdapter(CallShowRecommendListFragment instance,
        ReloadingRecommendAdapter reloadingRecommendAdapter) {
        instance.mReloadingRecommendAdapter = reloadingRecommendAdapter;
    }
}
