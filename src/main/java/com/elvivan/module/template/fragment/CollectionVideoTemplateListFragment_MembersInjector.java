/*
 * Fills the two injected fields of a CollectionVideoTemplateListFragment from two providers. The
 * ManagerProvider value goes through the base MVP fragment's presenter setter, and the adapter is
 * written straight into the fragment's field.
 */
package com.elvivan.module.template.fragment;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import com.elvivan.module.template.adapter.MyCollectionVideoTemplateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;


@DaggerGenerated
public final class CollectionVideoTemplateListFragment_MembersInjector implements MembersInjector<CollectionVideoTemplateListFragment> {
  /**
   * Despite its name, this supplies the presenter handed to the base fragment, not a context.
   */
  public final Provider<ManagerProvider> contextProvider;

  public final Provider<MyCollectionVideoTemplateAdapter> adapterProvider;

  public CollectionVideoTemplateListFragment_MembersInjector(
      Provider<ManagerProvider> contextProvider,
      Provider<MyCollectionVideoTemplateAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equal to the constructor; it keeps no state beyond the two providers.
   */
  public static MembersInjector<CollectionVideoTemplateListFragment> create(
      Provider<ManagerProvider> contextProvider,
      Provider<MyCollectionVideoTemplateAdapter> adapterProvider) {
    return new CollectionVideoTemplateListFragment_MembersInjector(contextProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CollectionVideoTemplateListFragment instance) {
    // The presenter is set before the adapter. Each injectMembers call asks both providers again,
    // so whether instances are shared depends on how they are scoped.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, contextProvider.get());
    injectMMyCollectionVideoTemplateAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.template.fragment.CollectionVideoTemplateListFragment.mMyCollectionVideoTemplateAdapter")
  public static void injectMMyCollectionVideoTemplateAdapter(
      CollectionVideoTemplateListFragment instance,
      MyCollectionVideoTemplateAdapter mMyCollectionVideoTemplateAdapter) {
    instance.mMyCollectionVideoTemplateAdapter = mMyCollectionVideoTemplateAdapter;
  }
}
