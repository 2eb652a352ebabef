package mine.injection;

import origin.Originating;

import com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment;

import component.HostComponent;
import entrypoint.GeneratedEntry;
import install.InstallInto;

/**
 * Entry point installed into HostComponent; a CollectionPictureSingingListFragment passed to
 * inject receives its dependencies through it.
 */
@Originating(
    topLevelClass = CollectionPictureSingingListFragment.class
)
@InstallInto(HostComponent.class)
@GeneratedEntry
public interface CollectionPictureSingingListFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(CollectionPictureSingingListFragment fragment);
}
