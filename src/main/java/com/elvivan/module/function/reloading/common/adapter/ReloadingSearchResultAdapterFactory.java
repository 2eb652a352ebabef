/*
 * Provides ReloadingSearchResultAdapter objects. get does no caching: each call passes through
 * newInstance and makes a new adapter from the no-argument constructor. create returns a single
 * factory shared by all callers, since the factory itself has no fields.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ReloadingSearchResultAdapterFactory implements Factory<ReloadingSearchResultAdapter> {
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
   * Holder class for the one shared factory. Java initialises it, and so builds INSTANCE, the
   * first time getInstance is called.
   */
  public static final class InstanceHolder {
    public static final ReloadingSearchResultAdapterFactory INSTANCE = new ReloadingSearchResultAdapterFactory();

    public static ReloadingSearchResultAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
