package mine.injection;

import mvp.PresenterInjector;

import app.changeface.MyTeamListPresenter;
import com.elvivan.module.function.mine.adapter.MyTeamListAdapter;
import com.elvivan.module.function.mine.fragment.MyTeamListFragment;

import dagger.internal.InjectedFieldSignature;

import injector.TargetInjector;
import provider.ValueProvider;

@dagger.internal.I1iiIlIlIIl1l_2
@dagger.internal.IIilllilIiliiili_2
public final class MyTeamListFragmentInjector implements TargetInjector<MyTeamListFragment> {
  public final ValueProvider<MyTeamListPresenter> presenterProvider;

  public final ValueProvider<MyTeamListAdapter> adapterProvider;

  public MyTeamListFragmentInjector(ValueProvider<MyTeamListPresenter> presenterProvider,
      ValueProvider<MyTeamListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static, so the adapter field can be set on an instance without building an injector.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.MyTeamListFragment.mMyTeamListAdapter")
  public static void injectMyTeamListAdapter(MyTeamListFragment instance,
      MyTeamListAdapter mMyTeamListAdapter) {
    instance.adapter = mMyTeamListAdapter;
  }

  public static TargetInjector<MyTeamListFragment> create(
      ValueProvider<MyTeamListPresenter> presenterProvider,
      ValueProvider<MyTeamListAdapter> adapterProvider) {
    return new MyTeamListFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyTeamListFragment instance) {
    // Each call asks each provider once, presenter first, then adapter, and both fields are set
    // before this method returns.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMyTeamListAdapter(instance, adapterProvider.get());
  }
}
