/*
 * Builds ReloadingRecommendAdapter objects. The factory keeps no state, so create hands out one
 * shared instance, and each get call still yields a new adapter made by newInstance with the
 * no-argument constructor.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ReloadingRecommendAdapterFactory implements Factory<ReloadingRecommendAdapter> {
  @Override
  public ReloadingRecommendAdapter get() {
    return newInstance();
  }

  public static ReloadingRecommendAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingRecommendAdapter newInstance() {
    return new ReloadingRecommendAdapter();
  }

  /**
   * The nested holder means the shared factory is built only when getInstance is first reached,
   * following Java class-initialisation rules.
   */
  public static final class InstanceHolder {
    public static final ReloadingRecommendAdapterFactory INSTANCE = new ReloadingRecommendAdapterFactory();

    public static ReloadingRecommendAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
