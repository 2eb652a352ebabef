/*
 * Dagger factory for CategoryComponent: get() calls createInstance(), which builds a new
 * CategoryComponent on every call, while create() returns one shared factory instance.
 */
package app.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class CategoryFactory implements Factory<CategoryComponent> {
  @Override
  public CategoryComponent get() {
    return createInstance();
  }

  public static CategoryComponent createInstance() {
    return new CategoryComponent();
  }

  public static CategoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, so the first create() call creates it.
     */
    public static final CategoryFactory INSTANCE = new CategoryFactory();

    public static CategoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
