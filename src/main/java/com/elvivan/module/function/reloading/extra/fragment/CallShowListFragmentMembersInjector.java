/*
 * Fills a CallShowListFragment's presenter and reloading adapter from two providers. The presenter
 * goes through the BasePreloadFragment injector and the adapter goes straight into
 * mReloadingAdapter, presenter first and adapter second.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BasePreloadFragment_MembersInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;


import app.callshow.recommend.CallShowListPresenter;

@dagger.internal.DaggerGenerated
public final class CallShowListFragmentMembersInjector implements MembersInjector<CallShowListFragment> {
    public final javax.inject.Provider<CallShowListPresenter> presenterProvider;
    public final javax.inject.Provider<ReloadingAdapter> reloadingAdapterProvider;

    public CallShowListFragmentMembersInjector(javax.inject.Provider<CallShowListPresenter> presenterProvider,
        javax.inject.Provider<ReloadingAdapter> reloadingAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.reloadingAdapterProvider = reloadingAdapterProvider;
    }

    /**
     * Equivalent to calling the constructor; the providers are read only later, when injectMembers
     * runs, so creating the injector fetches nothing.
     */
    public static MembersInjector<CallShowListFragment> create(
        javax.inject.Provider<CallShowListPresenter> presenterProvider,
        javax.inject.Provider<ReloadingAdapter> reloadingAdapterProvider) {
        return new CallShowListFragmentMembersInjector(presenterProvider, reloadingAdapterProvider);
    }

    @Override
    public void injectMembers(CallShowListFragment instance) {
        BasePreloadFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectReloadingAdapter(instance, reloadingAdapterProvider.get());
    }

    /**
     * Writes the field directly, so the fragment's mReloadingAdapter must be reachable from this
     * package.
     */
    @dagger.internal.InjectedFieldSignature("com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment.mReloadingAdapter")
    public static void injectReloadingAdapter(CallShowListFragment instance,
        ReloadingAdapter reloadingAdapter) {
        instance.mReloadingAdapter = reloadingAdapter;
    }
}
