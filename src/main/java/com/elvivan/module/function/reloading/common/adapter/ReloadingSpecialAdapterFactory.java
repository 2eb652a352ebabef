/*
 * Stateless factory for ReloadingSpecialAdapter. Each get call builds a new adapter through
 * newInstance using the no-argument constructor. create always returns the one shared factory kept
 * in the nested holder.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ReloadingSpecialAdapterFactory implements Factory<ReloadingSpecialAdapter> {
  @Override
  public ReloadingSpecialAdapter get() {
    return newInstance();
  }

  public static ReloadingSpecialAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingSpecialAdapter newInstance() {
    return new ReloadingSpecialAdapter();
  }

  /**
   * Java initialises this holder, and so creates INSTANCE, on the first call to getInstance. That
   * keeps the factory from being built before create is used.
   */
  public static final class InstanceHolder {
    public static final ReloadingSpecialAdapterFactory INSTANCE = new ReloadingSpecialAdapterFactory();

    public static ReloadingSpecialAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
