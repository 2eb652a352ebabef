package com.elvivan.module.function.reloading.common.activity;

import injectors.PresenterInjector;

import com.elvivan.module.function.reloading.common.adapter.HotSearchAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import presenter.ReloadingSearchPresenter;

/**
 * Injects a ReloadingSearchActivity. The presenter goes through PresenterInjector and the
 * hot-search adapter is assigned directly to mHotSearchAdapter.
 */
@QualifierMetadata @DaggerGenerated
public final class ReloadingSearchActivityMembersInjector implements injection.MembersInjector<ReloadingSearchActivity> {

    public final provider.Provider<ReloadingSearchPresenter> helperProvider;

    public final provider.Provider<HotSearchAdapter> adapterProvider;

    public ReloadingSearchActivityMembersInjector(provider.Provider<ReloadingSearchPresenter> helperProvider, provider.Provider<HotSearchAdapter> adapterProvider) {
        this.helperProvider = helperProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(ReloadingSearchActivity instance) {
        // Each provider's get() is called once per injectMembers call. The presenter is set before
        // the adapter.
        PresenterInjector.injectPresenter(instance, helperProvider.get());
        injectMHotSearchAdapter(instance, adapterProvider.get());
    }

    public static injection.MembersInjector<ReloadingSearchActivity> create(provider.Provider<ReloadingSearchPresenter> helperProvider, provider.Provider<HotSearchAdapter> adapterProvider) {
        return new ReloadingSearchActivityMembersInjector(helperProvider, adapterProvider);
    }

    /**
     * The annotation records which field this method writes. It must name the same field as the
     * assignment, so update both together on a rename.
     */
    @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivity.mHotSearchAdapter")
    public static void injectMHotSearchAdapter(ReloadingSearchActivity instance, HotSearchAdapter mHotSearchAdapter) {
        instance.mHotSearchAdapter = mHotSearchAdapter;
    }
}
