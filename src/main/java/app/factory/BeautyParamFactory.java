/*
 * Dagger factory for BeautyComponent: get() calls createInstance(), which builds a new
 * BeautyComponent on every call, while create() returns one shared factory instance.
 */
package app.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class BeautyParamFactory implements Factory<BeautyComponent> {
  @Override
  public BeautyComponent get() {
    return createInstance();
  }

  public static BeautyComponent createInstance() {
    return new BeautyComponent();
  }

  public static BeautyParamFactory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, so the first create() call creates it.
     */
    public static final BeautyParamFactory INSTANCE = new BeautyParamFactory();

    public static BeautyParamFactory getInstance() {
      return INSTANCE;
    }
  }
}
