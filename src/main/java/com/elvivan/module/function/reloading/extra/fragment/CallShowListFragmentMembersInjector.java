package com.elvivan.module.function.reloading.extra.fragment;

import injection.MembersInjector;

import basefragment.BaseFragmentMembersInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.I1iiIlIlIIl1l_2;

import app.callshow.recommend.CallShowListPresenter;

@I1iiIlIlIIl1l_2
@dagger.internal.IIilllilIiliiili_2
public final class CallShowListFragmentMembersInjector implements MembersInjector<CallShowListFragment> {
    public final providers.Provider<CallShowListPresenter> presenterProvider;
    public final providers.Provider<ReloadingAdapter> reloadingAdapterProvider;

    public CallShowListFragmentMembersInjector(providers.Provider<CallShowListPresenter> presenterProvider,
        providers.Provider<ReloadingAdapter> reloadingAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.reloadingAdapterProvider = reloadingAdapterProvider;
    }

    public static MembersInjector<CallShowListFragment> create(
        providers.Provider<CallShowListPresenter> presenterProvider,
        providers.Provider<ReloadingAdapter> reloadingAdapterProvider) {
        return new CallShowListFragmentMembersInjector(presenterProvider, reloadingAdapterProvider);
    }

    @Override
    public void injectMembers(CallShowListFragment instance) {
        // The presenter is set through the base fragment injector first, then this class's own
        // adapter field.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectReloadingAdapter(instance, reloadingAdapterProvider.get());
    }

    /**
     * Static setter that writes the field directly. Nothing checks for null.
     */
    @dagger.internal.InjectedFieldSignature("com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment.mReloadingAdapter")
    public static void injectReloadingAdapter(CallShowListFragment instance,
        ReloadingAdapter reloadingAdapter) {
        instance.reloadingAdapter = reloadingAdapter;
    }
}
