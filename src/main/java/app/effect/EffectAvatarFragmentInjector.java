/*
 * A Dagger members injector for EffectAvatarFragment. It keeps two providers and, on each
 * injectMembers call, takes one presenter and one adapter from them. The presenter goes in through
 * the base fragment's injector, and the adapter is written directly into the fragment's field.
 */
package app.effect;

import me.charity.core.base.fragment.BaseMvpFragment_MembersInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter;
import com.elvivan.module.function.reloading.effect.EffectAvatarFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import presenter.ReloadingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
public final class EffectAvatarFragmentInjector implements MembersInjector<EffectAvatarFragment> {

    public final Provider<ReloadingPresenter> presenterProvider;

    public final Provider<ReloadingSpecialAdapter> adapterProvider;

    public EffectAvatarFragmentInjector(Provider<ReloadingPresenter> presenterProvider, Provider<ReloadingSpecialAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * A static factory equivalent to the constructor, returning the injector through its interface
     * type.
     */
    public static MembersInjector<EffectAvatarFragment> create(Provider<ReloadingPresenter> presenterProvider, Provider<ReloadingSpecialAdapter> adapterProvider) {
        return new EffectAvatarFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(EffectAvatarFragment instance) {
        // get() is called on every injection, so each fragment receives whatever its binding
        // yields at that moment. The presenter is set before the adapter.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());

        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * The annotation records the fully qualified field this method writes. The static method also
     * lets other code set that field without a provider.
     */
    @InjectedFieldSignature(value = "com.elvivan.module.function.reloading.effect.EffectAvatarFragment.mReloadingSpecialAdapter")
    public static void injectAdapter(EffectAvatarFragment instance, ReloadingSpecialAdapter adapter) {

        // This compiles only because the field is reachable from this package, which is not the
        // fragment's own package.
        instance.mReloadingSpecialAdapter = adapter;
    }
}
