/*
 * Creates ReloadingSpecialListAdapter instances on demand. get and the static newInstance both end
 * in the no-argument constructor, so each call returns a new adapter. create reuses one factory
 * because the factory holds no state.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ReloadingSpecialListAdapterFactory implements Factory<ReloadingSpecialListAdapter> {
  @Override
  public ReloadingSpecialListAdapter get() {
    return newInstance();
  }

  public static ReloadingSpecialListAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingSpecialListAdapter newInstance() {
    return new ReloadingSpecialListAdapter();
  }

  /**
   * The single factory lives here so that it is built lazily: Java initialises this class, and so
   * INSTANCE, on the first getInstance call.
   */
  public static final class InstanceHolder {
    public static final ReloadingSpecialListAdapterFactory INSTANCE = new ReloadingSpecialListAdapterFactory();

    public static ReloadingSpecialListAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
