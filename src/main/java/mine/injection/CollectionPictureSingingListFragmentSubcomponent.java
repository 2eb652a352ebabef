/*
 * Declares a Hilt entry point installed in the fragment component, so the component gains an
 * inject method for the collection picture singing list fragment; OriginatingElement links this
 * generated interface back to that fragment class.
 */
package mine.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = CollectionPictureSingingListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CollectionPictureSingingListFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(CollectionPictureSingingListFragment fragment);
}
