/*
 * Fills a ReloadingSearchActivity's dependencies with Dagger's MembersInjector contract. It holds
 * two providers. For each injectMembers call, it takes a ReloadingSearchPresenter from one and
 * passes it to BaseMvpActivity's presenter injector, then takes a HotSearchAdapter from the other
 * and writes it into the activity's field.
 */
package com.elvivan.module.function.reloading.common.activity;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import com.elvivan.module.function.reloading.common.adapter.HotSearchAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import presenter.ReloadingSearchPresenter;

@DaggerGenerated
public final class ReloadingSearchActivityMembersInjector implements dagger.MembersInjector<ReloadingSearchActivity> {

    /**
     * Supplies the presenter. Each injectMembers call asks it for one instance.
     */
    public final javax.inject.Provider<ReloadingSearchPresenter> helperProvider;

    public final javax.inject.Provider<HotSearchAdapter> adapterProvider;

    public ReloadingSearchActivityMembersInjector(javax.inject.Provider<ReloadingSearchPresenter> helperProvider, javax.inject.Provider<HotSearchAdapter> adapterProvider) {
        this.helperProvider = helperProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(ReloadingSearchActivity instance) {
        // The presenter is set first, then the adapter. Each value comes from a fresh get call on
        // its provider.
        BaseMvpActivity_MembersInjector.injectPresenter(instance, helperProvider.get());
        injectMHotSearchAdapter(instance, adapterProvider.get());
    }

    public static dagger.MembersInjector<ReloadingSearchActivity> create(javax.inject.Provider<ReloadingSearchPresenter> helperProvider, javax.inject.Provider<HotSearchAdapter> adapterProvider) {
        return new ReloadingSearchActivityMembersInjector(helperProvider, adapterProvider);
    }

    /**
     * Static, so it can set the field without an injector instance. The field must be visible from
     * this package.
     */
    @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivity.mHotSearchAdapter")
    public static void injectMHotSearchAdapter(ReloadingSearchActivity instance, HotSearchAdapter mHotSearchAdapter) {
        instance.mHotSearchAdapter = mHotSearchAdapter;
    }
}
