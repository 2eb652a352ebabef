/*
 * Declares a Hilt entry point installed in the fragment component, exposing an inject method for
 * the collection video face list fragment; OriginatingElement ties the generated interface to that
 * fragment class.
 */
package mine.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectionVideoFaceListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CollectionVideoFaceListFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(CollectionVideoFaceListFragment fragment);
}
