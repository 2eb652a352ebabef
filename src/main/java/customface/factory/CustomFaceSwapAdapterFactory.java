/*
 * Supplies CustomFaceSwapAdapter objects through Dagger's Factory interface: get() and the static
 * provideAdapter() build a new adapter on every call, while create() returns the single shared
 * factory kept in InstanceHolder.
 */
package customface.factory;

import com.elvivan.module.customface.adapter.CustomFaceSwapAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CustomFaceSwapAdapterFactory implements Factory<CustomFaceSwapAdapter> {
  @Override
  public CustomFaceSwapAdapter get() {
    return provideAdapter();
  }

  public static CustomFaceSwapAdapter provideAdapter() {
    return new CustomFaceSwapAdapter();
  }

  public static CustomFaceSwapAdapterFactory create() {
    // The factory holds no fields, so one shared instance can serve every caller.
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    public static final CustomFaceSwapAdapterFactory INSTANCE = new CustomFaceSwapAdapterFactory();

    public static CustomFaceSwapAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
