package app.effect;

import base.PresenterInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter;
import com.elvivan.module.function.reloading.effect.EffectAvatarFragment;

import dagger.internal.I1iiIlIlIIl1l_2;
import dagger.internal.InjectedFieldSignature;

import presenter.AIAnimeMakeResultPopActivityJoinPoint;

import members.MembersInjector;
import provider.Provider;

@I1iiIlIlIIl1l_2
@dagger.internal.IIilllilIiliiili_2
public final class EffectAvatarFragmentInjector implements MembersInjector<EffectAvatarFragment> {

    public final Provider<AIAnimeMakeResultPopActivityJoinPoint> presenterProvider;

    public final Provider<ReloadingSpecialAdapter> adapterProvider;

    public EffectAvatarFragmentInjector(Provider<AIAnimeMakeResultPopActivityJoinPoint> presenterProvider, Provider<ReloadingSpecialAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Same as the constructor; neither calls get, so nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<EffectAvatarFragment> create(Provider<AIAnimeMakeResultPopActivityJoinPoint> presenterProvider, Provider<ReloadingSpecialAdapter> adapterProvider) {
        return new EffectAvatarFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(EffectAvatarFragment instance) {
        // The presenter is injected before the adapter. Each call takes values from the providers
        // again, so whether instances are shared between fragments depends on the providers.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());

        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature(value = "com.elvivan.module.function.reloading.effect.EffectAvatarFragment.mReloadingSpecialAdapter")
    public static void injectAdapter(EffectAvatarFragment instance, ReloadingSpecialAdapter adapter) {

        instance.specialAdapter = adapter;
    }
}
