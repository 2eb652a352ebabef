package mine.injection;

import mvp.PresenterInjector;

import app.changeface.CollectionEffectAvatarListPresenter;
import com.elvivan.module.function.mine.adapter.MyCollectionEffectPictureAdapter;
import com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment;

import dagger.internal.InjectedFieldSignature;

import injector.TargetInjector;
import provider.ValueProvider;

@dagger.internal.I1iiIlIlIIl1l_2
@dagger.internal.IIilllilIiliiili_2
public final class CollectionEffectAvatarListFragmentInjector implements TargetInjector<CollectionEffectAvatarListFragment> {
  public final ValueProvider<CollectionEffectAvatarListPresenter> presenterProvider;

  public final ValueProvider<MyCollectionEffectPictureAdapter> adapterProvider;

  public CollectionEffectAvatarListFragmentInjector(
      ValueProvider<CollectionEffectAvatarListPresenter> presenterProvider,
      ValueProvider<MyCollectionEffectPictureAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static, so pictureAdapter can be set on any instance without building an injector.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment.mMyCollectionEffectPictureAdapter")
  public static void injectMyCollectionEffectPictureAdapter(CollectionEffectAvatarListFragment instance,
      MyCollectionEffectPictureAdapter mMyCollectionEffectPictureAdapter) {
    instance.pictureAdapter = mMyCollectionEffectPictureAdapter;
  }

  /**
   * Same result as the constructor; the providers are stored as given and not called here.
   */
  public static TargetInjector<CollectionEffectAvatarListFragment> create(
      ValueProvider<CollectionEffectAvatarListPresenter> presenterProvider,
      ValueProvider<MyCollectionEffectPictureAdapter> adapterProvider) {
    return new CollectionEffectAvatarListFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CollectionEffectAvatarListFragment instance) {
    // Each call asks each provider once, presenter first, then adapter.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMyCollectionEffectPictureAdapter(instance, adapterProvider.get());
  }
}
