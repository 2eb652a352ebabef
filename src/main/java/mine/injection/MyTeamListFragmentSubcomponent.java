/*
 * Declares a Hilt entry point installed in the fragment component, giving it an inject method for
 * the team list fragment; OriginatingElement links this interface to that fragment class.
 */
package mine.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.module.function.mine.fragment.MyTeamListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTeamListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyTeamListFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(MyTeamListFragment fragment);
}
