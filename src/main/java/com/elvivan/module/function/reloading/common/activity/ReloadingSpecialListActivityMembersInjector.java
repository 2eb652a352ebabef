/*
 * Injects only one dependency into a ReloadingSpecialListActivity: a ReloadingSpecialListAdapter
 * taken from adapterProvider and written into mReloadingSpecialListAdapter. Unlike the other
 * activity injectors shown here, it passes no presenter to a base injector.
 */
package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class ReloadingSpecialListActivityMembersInjector implements dagger.MembersInjector<ReloadingSpecialListActivity> {

    /**
     * Asked for one adapter per injectMembers call.
     */
    public final javax.inject.Provider<ReloadingSpecialListAdapter> adapterProvider;

    public ReloadingSpecialListActivityMembersInjector(javax.inject.Provider<ReloadingSpecialListAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(ReloadingSpecialListActivity instance) {
        injectMReloadingSpecialListAdapter(instance, adapterProvider.get());
    }

    /**
     * Static factory that does the same thing as the constructor.
     */
    public static dagger.MembersInjector<ReloadingSpecialListActivity> create(javax.inject.Provider<ReloadingSpecialListAdapter> adapterProvider) {
        return new ReloadingSpecialListActivityMembersInjector(adapterProvider);
    }

    /**
     * The annotation names the exact field that the method below assigns.
     */
    @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSpecialListActivity.mReloadingSpecialListAdapter")
    public static void injectMReloadingSpecialListAdapter(ReloadingSpecialListActivity instance,
            ReloadingSpecialListAdapter mReloadingSpecialListAdapter) {
        instance.mReloadingSpecialListAdapter = mReloadingSpecialListAdapter;
    }
}
