package mine.injection;

import origin.Originating;

import com.elvivan.module.function.mine.fragment.MyTeamListFragment;

import component.HostComponent;
import entrypoint.GeneratedEntry;
import install.InstallInto;

/**
 * Entry point installed into HostComponent, through which a MyTeamListFragment receives its
 * dependencies.
 */
@Originating(
    topLevelClass = MyTeamListFragment.class
)
@InstallInto(HostComponent.class)
@GeneratedEntry
public interface MyTeamListFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(MyTeamListFragment fragment);
}
