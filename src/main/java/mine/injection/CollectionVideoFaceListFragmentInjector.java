/*
 * Fills the injected fields of a collection video face list fragment. The constructor or create
 * keeps a presenter provider and a face adapter provider. Every injectMembers call draws one
 * object from each, then sets the presenter through the base MVP injector and the adapter through
 * the setter below.
 */
package mine.injection;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import app.changeface.CollectionVideoFaceListPresenter;
import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class CollectionVideoFaceListFragmentInjector implements MembersInjector<CollectionVideoFaceListFragment> {
  public final Provider<CollectionVideoFaceListPresenter> presenterProvider;

  public final Provider<MyCollectionFaceAdapter> adapterProvider;

  public CollectionVideoFaceListFragmentInjector(
      Provider<CollectionVideoFaceListPresenter> presenterProvider,
      Provider<MyCollectionFaceAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Assigns the field directly with no checks. A null adapter from the provider would simply be
   * stored, and the field must be public because the fragment is in another package.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment.mMyCollectionFaceAdapter")
  public static void injectMyCollectionFaceAdapter(CollectionVideoFaceListFragment instance,
      MyCollectionFaceAdapter mMyCollectionFaceAdapter) {
    instance.mMyCollectionFaceAdapter = mMyCollectionFaceAdapter;
  }

  public static MembersInjector<CollectionVideoFaceListFragment> create(
      Provider<CollectionVideoFaceListPresenter> presenterProvider,
      Provider<MyCollectionFaceAdapter> adapterProvider) {
    return new CollectionVideoFaceListFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CollectionVideoFaceListFragment instance) {
    // The presenter is set before the adapter. Both providers are queried on every call, so
    // instance sharing between fragments follows the providers' bindings.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyCollectionFaceAdapter(instance, adapterProvider.get());
  }
}
