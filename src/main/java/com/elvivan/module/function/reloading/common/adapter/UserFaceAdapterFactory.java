/*
 * Stateless provider for UserFaceAdapter. Each get call returns a new adapter from newInstance and
 * the no-argument constructor, while create always yields the same shared factory.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UserFaceAdapterFactory implements Factory<UserFaceAdapter> {
  @Override
  public UserFaceAdapter get() {
    return newInstance();
  }

  public static UserFaceAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UserFaceAdapter newInstance() {
    return new UserFaceAdapter();
  }

  /**
   * INSTANCE is created once, when this holder class is first initialised through getInstance.
   */
  public static final class InstanceHolder {
    public static final UserFaceAdapterFactory INSTANCE = new UserFaceAdapterFactory();

    public static UserFaceAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
