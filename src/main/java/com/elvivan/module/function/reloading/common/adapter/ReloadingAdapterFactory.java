/*
 * Supplies ReloadingAdapter objects without holding any state. get delegates to newInstance, which
 * calls the no-argument constructor each time, and create always returns one shared factory.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ReloadingAdapterFactory implements Factory<ReloadingAdapter> {
  @Override
  public ReloadingAdapter get() {
    return newInstance();
  }

  public static ReloadingAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingAdapter newInstance() {
    return new ReloadingAdapter();
  }

  /**
   * Per the Java class-initialisation rule, INSTANCE is created when this holder is first used,
   * which happens when create first calls getInstance.
   */
  public static final class InstanceHolder {
    public static final ReloadingAdapterFactory INSTANCE = new ReloadingAdapterFactory();

    public static ReloadingAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
