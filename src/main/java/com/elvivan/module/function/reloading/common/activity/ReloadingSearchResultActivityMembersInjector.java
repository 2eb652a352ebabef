/*
 * Populates a ReloadingSearchResultActivity for Dagger. injectMembers takes a
 * SearchResultPresenter from helperProvider and gives it to BasePreloadActivity's presenter
 * injector, then takes a ReloadingSearchResultAdapter from adapterProvider and writes it into the
 * activity. create is a static factory equivalent to the constructor.
 */
package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSearchResultAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.activity.BasePreloadActivity_MembersInjector;

import presenter.SearchResultPresenter;

@DaggerGenerated
public final class ReloadingSearchResultActivityMembersInjector implements dagger.MembersInjector<ReloadingSearchResultActivity> {

    /**
     * Presenter source. get is called once per injected activity.
     */
    public final javax.inject.Provider<SearchResultPresenter> helperProvider;

    public final javax.inject.Provider<ReloadingSearchResultAdapter> adapterProvider;

    public ReloadingSearchResultActivityMembersInjector(javax.inject.Provider<SearchResultPresenter> helperProvider, javax.inject.Provider<ReloadingSearchResultAdapter> adapterProvider) {
        this.helperProvider = helperProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(ReloadingSearchResultActivity instance) {
        // The presenter goes through the BasePreloadActivity injector rather than a field on this
        // class. The adapter is set afterwards.
        BasePreloadActivity_MembersInjector.injectPresenter(instance, helperProvider.get());
        injectMReloadingSearchResultAdapter(instance, adapterProvider.get());
    }

    public static dagger.MembersInjector<ReloadingSearchResultActivity> create(javax.inject.Provider<SearchResultPresenter> helperProvider, javax.inject.Provider<ReloadingSearchResultAdapter> adapterProvider) {
        return new ReloadingSearchResultActivityMembersInjector(helperProvider, adapterProvider);
    }

    /**
     * The annotation records the fully qualified field this method writes. The assignment below
     * needs that field to be accessible from this package.
     */
    @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSearchResultActivity.mReloadingSearchResultAdapter")
    public static void injectMReloadingSearchResultAdapter(ReloadingSearchResultActivity instance,
            ReloadingSearchResultAdapter mReloadingSearchResultAdapter) {
        instance.mReloadingSearchResultAdapter = mReloadingSearchResultAdapter;
    }
}
