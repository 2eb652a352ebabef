package mine.injection;

import origin.Originating;

import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment;

import component.HostComponent;
import entrypoint.GeneratedEntry;
import install.InstallInto;

/**
 * Entry point installed into HostComponent; a CollectionVideoFaceListFragment passed to inject
 * receives its dependencies through it.
 */
@Originating(
    topLevelClass = CollectionVideoFaceListFragment.class
)
@InstallInto(HostComponent.class)
@GeneratedEntry
public interface CollectionVideoFaceListFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(CollectionVideoFaceListFragment fragment);
}
