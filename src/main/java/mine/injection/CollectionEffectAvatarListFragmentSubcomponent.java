package mine.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed into HostComponent; a CollectionEffectAvatarListFragment passed to inject
 * receives its dependencies through it.
 */
@OriginatingElement(
    topLevelClass = CollectionEffectAvatarListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CollectionEffectAvatarListFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(CollectionEffectAvatarListFragment fragment);
}
