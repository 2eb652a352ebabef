package customface.factory;

import com.elvivan.module.customface.adapter.CustomFaceSwapAdapter;

import dagger.internal.I1iiIlIlIIl1l_2;
import dagger.internal.IIilllilIiliiili_2;
import dagger.internal.IlIiI1iIIliii1I_2;
import dagger.internal.l11iI1ii1ii_2;

@l11iI1ii1ii_2
@IIilllilIiliiili_2
@I1iiIlIlIIl1l_2
public final class CustomFaceSwapAdapterFactory implements IlIiI1iIIliii1I_2<CustomFaceSwapAdapter> {
  @Override
  public CustomFaceSwapAdapter get() {
    // Delegates to provideAdapter, so every get() yields a distinct CustomFaceSwapAdapter
    // instance.
    return provideAdapter();
  }

  public static CustomFaceSwapAdapter provideAdapter() {
    return new CustomFaceSwapAdapter();
  }

  public static CustomFaceSwapAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * INSTANCE is built once, when this holder class is first initialized, and create() reuses it.
   */
  public static final class InstanceHolder {
    public static final CustomFaceSwapAdapterFactory INSTANCE = new CustomFaceSwapAdapterFactory();

    public static CustomFaceSwapAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
