/*
 * Fills a MaterialListFragment's two injected members: a LocalMediaPresenter is passed to the base
 * MVP fragment's presenter setter, and a MaterialListAdapter is assigned to mMaterialListAdapter.
 */
package com.elvivan.module.template.fragment;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import com.elvivan.module.template.adapter.MaterialListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import presenter.LocalMediaPresenter;

import javax.inject.Provider;

@DaggerGenerated
public final class MaterialListFragment_MembersInjector implements MembersInjector<MaterialListFragment> {
  /**
   * Supplies the LocalMediaPresenter; the name says context, but the value is a presenter.
   */
  public final Provider<LocalMediaPresenter> contextProvider;

  public final Provider<MaterialListAdapter> adapterProvider;

  public MaterialListFragment_MembersInjector(Provider<LocalMediaPresenter> contextProvider,
      Provider<MaterialListAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MaterialListFragment> create(
      Provider<LocalMediaPresenter> contextProvider,
      Provider<MaterialListAdapter> adapterProvider) {
    return new MaterialListFragment_MembersInjector(contextProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MaterialListFragment instance) {
    // The order is presenter, then adapter. Each call takes a fresh value from both providers, and
    // their scoping decides whether instances are reused.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, contextProvider.get());
    injectMMaterialListAdapter(instance, adapterProvider.get());
  }

  /**
   * Static setter usable without an injector; it overwrites the field with whatever value it is
   * given, null included.
   */
  @InjectedFieldSignature("com.elvivan.module.template.fragment.MaterialListFragment.mMaterialListAdapter")
  public static void injectMMaterialListAdapter(MaterialListFragment instance,
      MaterialListAdapter mMaterialListAdapter) {
    instance.mMaterialListAdapter = mMaterialListAdapter;
  }
}
