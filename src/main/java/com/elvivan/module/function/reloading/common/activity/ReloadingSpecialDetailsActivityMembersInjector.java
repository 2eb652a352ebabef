package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import injectors.ActivityPresenterInjector;

import presenter.ReloadingSpecialDetailsPresenter;

/**
 * Injects a ReloadingSpecialDetailsActivity. The presenter is set via ActivityPresenterInjector
 * and the shared ReloadingAdapter type goes into mReloadingAdapter.
 */
@QualifierMetadata @DaggerGenerated
public final class ReloadingSpecialDetailsActivityMembersInjector implements injection.MembersInjector<ReloadingSpecialDetailsActivity> {

    public final provider.Provider<ReloadingSpecialDetailsPresenter> helperProvider;

    public final provider.Provider<ReloadingAdapter> adapterProvider;

    public ReloadingSpecialDetailsActivityMembersInjector(provider.Provider<ReloadingSpecialDetailsPresenter> helperProvider, provider.Provider<ReloadingAdapter> adapterProvider) {
        this.helperProvider = helperProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(ReloadingSpecialDetailsActivity instance) {
        // The presenter is set before the adapter. Each provider is asked once per injection, so
        // nothing here reuses an instance across activities.
        ActivityPresenterInjector.injectPresenter(instance, helperProvider.get());
        injectMReloadingAdapter(instance, adapterProvider.get());
    }

    public static injection.MembersInjector<ReloadingSpecialDetailsActivity> create(provider.Provider<ReloadingSpecialDetailsPresenter> helperProvider, provider.Provider<ReloadingAdapter> adapterProvider) {
        return new ReloadingSpecialDetailsActivityMembersInjector(helperProvider, adapterProvider);
    }

    /**
     * The annotation string must name the same field as the assignment below. Change both together
     * if mReloadingAdapter is renamed.
     */
    @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity.mReloadingAdapter")
    public static void injectMReloadingAdapter(ReloadingSpecialDetailsActivity instance,
            ReloadingAdapter mReloadingAdapter) {
        instance.mReloadingAdapter = mReloadingAdapter;
    }
}
