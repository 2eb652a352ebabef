package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.Factory;
import dagger.internal.IIilllilIiliiili_2;
import dagger.internal.l11iI1ii1ii_2;

@dagger.internal.I1iiIlIlIIl1l_2
@IIilllilIiliiili_2
@l11iI1ii1ii_2
public final class ReloadingSearchResultAdapterFactory implements Factory<ReloadingSearchResultAdapter> {
  /**
   * Each call builds a fresh ReloadingSearchResultAdapter; nothing is reused between injections.
   */
  @Override
  public ReloadingSearchResultAdapter get() {
    return newInstance();
  }

  public static ReloadingSearchResultAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingSearchResultAdapter newInstance() {
    return new ReloadingSearchResultAdapter();
  }

  /**
   * The factory has no fields or dependencies, so a single shared instance is enough. The holder
   * creates it on first access.
   */
  public static final class InstanceHolder {
    public static final ReloadingSearchResultAdapterFactory INSTANCE = new ReloadingSearchResultAdapterFactory();

    public static ReloadingSearchResultAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
