package mine.injection;

import mvp.PresenterInjector;

import app.changeface.CollectionVideoFaceListPresenter;
import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment;

import dagger.internal.InjectedFieldSignature;

import injector.TargetInjector;
import provider.ValueProvider;

@dagger.internal.I1iiIlIlIIl1l_2
@dagger.internal.IIilllilIiliiili_2
public final class CollectionVideoFaceListFragmentInjector implements TargetInjector<CollectionVideoFaceListFragment> {
  public final ValueProvider<CollectionVideoFaceListPresenter> presenterProvider;

  public final ValueProvider<MyCollectionFaceAdapter> adapterProvider;

  public CollectionVideoFaceListFragmentInjector(
      ValueProvider<CollectionVideoFaceListPresenter> presenterProvider,
      ValueProvider<MyCollectionFaceAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static, so myCollectionFaceAdapter can be set on any instance without building an injector.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment.mMyCollectionFaceAdapter")
  public static void injectMyCollectionFaceAdapter(CollectionVideoFaceListFragment instance,
      MyCollectionFaceAdapter mMyCollectionFaceAdapter) {
    instance.myCollectionFaceAdapter = mMyCollectionFaceAdapter;
  }

  /**
   * Same result as the constructor; neither provider is called until injectMembers runs.
   */
  public static TargetInjector<CollectionVideoFaceListFragment> create(
      ValueProvider<CollectionVideoFaceListPresenter> presenterProvider,
      ValueProvider<MyCollectionFaceAdapter> adapterProvider) {
    return new CollectionVideoFaceListFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CollectionVideoFaceListFragment instance) {
    // Each call asks each provider once, presenter first, then adapter.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMyCollectionFaceAdapter(instance, adapterProvider.get());
  }
}
