/*
 * Injects a ReloadingSpecialDetailsActivity. For each injectMembers call, it gets a
 * SpecialInfoPresenter from helperProvider and passes it to
 * BasePreloadActivity_MembersInjector.injectPresenter. It then gets a ReloadingAdapter from
 * adapterProvider and stores it in mReloadingAdapter.
 */
package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.activity.BasePreloadActivity_MembersInjector;

import presenter.SpecialInfoPresenter;

@DaggerGenerated
public final class ReloadingSpecialDetailsActivityMembersInjector implements dagger.MembersInjector<ReloadingSpecialDetailsActivity> {

    /**
     * Asked for one presenter per injectMembers call.
     */
    public final javax.inject.Provider<SpecialInfoPresenter> helperProvider;

    public final javax.inject.Provider<ReloadingAdapter> adapterProvider;

    public ReloadingSpecialDetailsActivityMembersInjector(javax.inject.Provider<SpecialInfoPresenter> helperProvider, javax.inject.Provider<ReloadingAdapter> adapterProvider) {
        this.helperProvider = helperProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(ReloadingSpecialDetailsActivity instance) {
        // The presenter is applied through the base activity's injector before the adapter field
        // is set.
        BasePreloadActivity_MembersInjector.injectPresenter(instance, helperProvider.get());
        injectMReloadingAdapter(instance, adapterProvider.get());
    }

    public static dagger.MembersInjector<ReloadingSpecialDetailsActivity> create(javax.inject.Provider<SpecialInfoPresenter> helperProvider, javax.inject.Provider<ReloadingAdapter> adapterProvider) {
        return new ReloadingSpecialDetailsActivityMembersInjector(helperProvider, adapterProvider);
    }

    /**
     * Writes the field directly, so the field must not be private to the activity.
     */
    @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity.mReloadingAdapter")
    public static void injectMReloadingAdapter(ReloadingSpecialDetailsActivity instance,
            ReloadingAdapter mReloadingAdapter) {
        instance.mReloadingAdapter = mReloadingAdapter;
    }
}
