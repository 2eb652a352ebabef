/*
 * Fills the injected fields of a collection effect avatar list fragment. The constructor or create
 * stores a presenter provider and an adapter provider. Each injectMembers call then takes one
 * object from each provider and hands both to the fragment.
 */
package mine.injection;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import app.changeface.CollectionEffectAvatarListPresenter;
import com.elvivan.module.function.mine.adapter.MyCollectionEffectPictureAdapter;
import com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class CollectionEffectAvatarListFragmentInjector implements MembersInjector<CollectionEffectAvatarListFragment> {
  public final Provider<CollectionEffectAvatarListPresenter> presenterProvider;

  public final Provider<MyCollectionEffectPictureAdapter> adapterProvider;

  public CollectionEffectAvatarListFragmentInjector(
      Provider<CollectionEffectAvatarListPresenter> presenterProvider,
      Provider<MyCollectionEffectPictureAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Writes the adapter straight into the fragment's field. The fragment class lives in another
   * package, so that field must be public for this assignment to compile.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment.mMyCollectionEffectPictureAdapter")
  public static void injectMyCollectionEffectPictureAdapter(CollectionEffectAvatarListFragment instance,
      MyCollectionEffectPictureAdapter mMyCollectionEffectPictureAdapter) {
    instance.mMyCollectionEffectPictureAdapter = mMyCollectionEffectPictureAdapter;
  }

  public static MembersInjector<CollectionEffectAvatarListFragment> create(
      Provider<CollectionEffectAvatarListPresenter> presenterProvider,
      Provider<MyCollectionEffectPictureAdapter> adapterProvider) {
    return new CollectionEffectAvatarListFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CollectionEffectAvatarListFragment instance) {
    // The presenter is set first, through the base MVP fragment's injector, and the adapter
    // second. Each call asks both providers again, so whether fragments share instances depends on
    // how the providers are bound.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyCollectionEffectPictureAdapter(instance, adapterProvider.get());
  }
}
