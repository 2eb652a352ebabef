package mine.injection;

import origin.Originating;

import com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment;

import component.HostComponent;
import entrypoint.GeneratedEntry;
import install.InstallInto;

/**
 * Entry point installed into HostComponent; a CollectionPictureFaceListFragment passed to inject
 * receives its dependencies through it.
 */
@Originating(
    topLevelClass = CollectionPictureFaceListFragment.class
)
@InstallInto(HostComponent.class)
@GeneratedEntry
public interface CollectionPictureFaceListFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(CollectionPictureFaceListFragment fragment);
}
