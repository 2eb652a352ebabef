package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Injects only mReloadingSpecialListAdapter into a ReloadingSpecialListActivity. No presenter is
 * set by this class.
 */
@QualifierMetadata @DaggerGenerated
public final class ReloadingSpecialListActivityMembersInjector implements injection.MembersInjector<ReloadingSpecialListActivity> {

    public final provider.Provider<ReloadingSpecialListAdapter> adapterProvider;

    public ReloadingSpecialListActivityMembersInjector(provider.Provider<ReloadingSpecialListAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(ReloadingSpecialListActivity instance) {
        // get() runs on every injectMembers call, so each activity gets whatever instance the
        // provider returns at that moment.
        injectMReloadingSpecialListAdapter(instance, adapterProvider.get());
    }

    public static injection.MembersInjector<ReloadingSpecialListActivity> create(provider.Provider<ReloadingSpecialListAdapter> adapterProvider) {
        return new ReloadingSpecialListActivityMembersInjector(adapterProvider);
    }

    /**
     * The field named in the annotation must match the one assigned below. Keep both in step if
     * the field is renamed.
     */
    @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSpecialListActivity.mReloadingSpecialListAdapter")
    public static void injectMReloadingSpecialListAdapter(ReloadingSpecialListActivity instance,
            ReloadingSpecialListAdapter mReloadingSpecialListAdapter) {
        instance.mReloadingSpecialListAdapter = mReloadingSpecialListAdapter;
    }
}
