/*
 * Fills a team list fragment's injected fields using the same pattern: two stored providers, one
 * object taken from each per injectMembers call. The presenter goes through the base MVP
 * fragment's injector and the adapter through the static setter here.
 */
package mine.injection;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import presenter.MyTeamPresenter;
import com.elvivan.module.function.mine.adapter.MyTeamListAdapter;
import com.elvivan.module.function.mine.fragment.MyTeamListFragment;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class MyTeamListFragmentInjector implements MembersInjector<MyTeamListFragment> {
  public final Provider<MyTeamPresenter> presenterProvider;

  public final Provider<MyTeamListAdapter> adapterProvider;

  public MyTeamListFragmentInjector(Provider<MyTeamPresenter> presenterProvider,
      Provider<MyTeamListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Stores the adapter directly in the fragment. Because the fragment lives in a different
   * package, the target field must be public.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.MyTeamListFragment.mMyTeamListAdapter")
  public static void injectMyTeamListAdapter(MyTeamListFragment instance,
      MyTeamListAdapter mMyTeamListAdapter) {
    instance.mMyTeamListAdapter = mMyTeamListAdapter;
  }

  public static MembersInjector<MyTeamListFragment> create(
      Provider<MyTeamPresenter> presenterProvider,
      Provider<MyTeamListAdapter> adapterProvider) {
    return new MyTeamListFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyTeamListFragment instance) {
    // The presenter is injected before the adapter. Each call invokes get on both providers, so
    // fresh or shared instances depend on the bindings.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyTeamListAdapter(instance, adapterProvider.get());
  }
}
