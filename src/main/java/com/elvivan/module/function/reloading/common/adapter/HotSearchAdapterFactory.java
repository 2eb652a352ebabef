/*
 * Stateless provider for HotSearchAdapter. Each get call goes through newInstance and builds a new
 * adapter with its no-argument constructor, while create always hands back the same shared factory
 * object.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HotSearchAdapterFactory implements Factory<HotSearchAdapter> {
  @Override
  public HotSearchAdapter get() {
    return newInstance();
  }

  public static HotSearchAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HotSearchAdapter newInstance() {
    return new HotSearchAdapter();
  }

  /**
   * By the Java class-initialisation rule, the shared factory is built the first time getInstance
   * is called.
   */
  public static final class InstanceHolder {
    public static final HotSearchAdapterFactory INSTANCE = new HotSearchAdapterFactory();

    public static HotSearchAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
