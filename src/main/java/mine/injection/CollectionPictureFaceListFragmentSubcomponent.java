/*
 * Declares a Hilt entry point installed in the fragment component, which gives that component an
 * inject method for the collection picture face list fragment; OriginatingElement ties this
 * generated interface to that fragment class.
 */
package mine.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectionPictureFaceListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CollectionPictureFaceListFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(CollectionPictureFaceListFragment fragment);
}
