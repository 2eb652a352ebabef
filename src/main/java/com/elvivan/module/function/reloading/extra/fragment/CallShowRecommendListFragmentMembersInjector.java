package com.elvivan.module.function.reloading.extra.fragment;

import injection.MembersInjector;

import basefragment.BaseFragmentMembersInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter;

import dagger.internal.I1iiIlIlIIl1l_2;

import app.callshow.recommend.CallShowRecommendListPresenter;

@I1iiIlIlIIl1l_2
@dagger.internal.IIilllilIiliiili_2
public final class CallShowRecommendListFragmentMembersInjector implements MembersInjector<CallShowRecommendListFragment> {
    public final providers.Provider<CallShowRecommendListPresenter> presenterProvider;
    public final providers.Provider<ReloadingRecommendAdapter> reloadingRecommendAdapterProvider;

    public CallShowRecommendListFragmentMembersInjector(providers.Provider<CallShowRecommendListPresenter> presenterProvider,
        providers.Provider<ReloadingRecommendAdapter> reloadingRecommendAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.reloadingRecommendAdapterProvider = reloadingRecommendAdapterProvider;
    }

    public static MembersInjector<CallShowRecommendListFragment> create(
        providers.Provider<CallShowRecommendListPresenter> presenterProvider,
        providers.Provider<ReloadingRecommendAdapter> reloadingRecommendAdapterProvider) {
        return new CallShowRecommendListFragmentMembersInjector(presenterProvider, reloadingRecommendAdapterProvider);
    }

    @Override
    public void injectMembers(CallShowRecommendListFragment instance) {
        // Base-class presenter first, then the adapter, the same order as the list fragment's
        // injector.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectReloadingRecommendAdapter(instance, reloadingRecommendAdapterProvider.get());
    }

    /**
     * The recommend adapter is written into instance.reloadingAdapter. The argument is not checked
     * for null.
     */
    @dagger.internal.InjectedFieldSignature("com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment.mReloadingRecommendAdapter")
    public static void injectReloadingRecommendAdapter(CallShowRecommendListFragment instance,
        ReloadingRecommendAdapter reloadingRecommendAdapter) {
        instance.reloadingAdapter = reloadingRecommendAdapter;
    }
}
