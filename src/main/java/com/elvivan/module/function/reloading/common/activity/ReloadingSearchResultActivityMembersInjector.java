package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSearchResultAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import injectors.ActivityPresenterInjector;

import presenter.ReloadingSearchResultPresenter;

/**
 * Injects a ReloadingSearchResultActivity. The presenter goes through ActivityPresenterInjector,
 * unlike the search screen's PresenterInjector, and the adapter is assigned to
 * mReloadingSearchResultAdapter.
 */
@QualifierMetadata @DaggerGenerated
public final class ReloadingSearchResultActivityMembersInjector implements injection.MembersInjector<ReloadingSearchResultActivity> {

    public final provider.Provider<ReloadingSearchResultPresenter> helperProvider;

    public final provider.Provider<ReloadingSearchResultAdapter> adapterProvider;

    public ReloadingSearchResultActivityMembersInjector(provider.Provider<ReloadingSearchResultPresenter> helperProvider, provider.Provider<ReloadingSearchResultAdapter> adapterProvider) {
        this.helperProvider = helperProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(ReloadingSearchResultActivity instance) {
        // The presenter is injected first, then the adapter. Each is fetched with a single get()
        // per injectMembers call.
        ActivityPresenterInjector.injectPresenter(instance, helperProvider.get());
        injectMReloadingSearchResultAdapter(instance, adapterProvider.get());
    }

    public static injection.MembersInjector<ReloadingSearchResultActivity> create(provider.Provider<ReloadingSearchResultPresenter> helperProvider, provider.Provider<ReloadingSearchResultAdapter> adapterProvider) {
        return new ReloadingSearchResultActivityMembersInjector(helperProvider, adapterProvider);
    }

    /**
     * The annotation names the field that this method assigns. A rename of
     * mReloadingSearchResultAdapter must be reflected in both the string and the assignment.
     */
    @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSearchResultActivity.mReloadingSearchResultAdapter")
    public static void injectMReloadingSearchResultAdapter(ReloadingSearchResultActivity instance,
            ReloadingSearchResultAdapter mReloadingSearchResultAdapter) {
        instance.mReloadingSearchResultAdapter = mReloadingSearchResultAdapter;
    }
}
