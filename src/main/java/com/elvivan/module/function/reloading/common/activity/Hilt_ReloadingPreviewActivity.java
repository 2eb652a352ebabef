package com.elvivan.module.function.reloading.common.activity;

import injection.ActivityInjectionHelper;
import injection.ComponentInjectable;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.il1ll1l1ll_2;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import me.charity.core.base.activity.BaseMvpActivity;

/**
 * Injects ReloadingPreviewActivity members; unwrap(this) must yield that class and the component
 * must implement its injector, or injectActivity throws.
 */
public abstract class Hilt_ReloadingPreviewActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ComponentInjectable {

    /**
     * Volatile is needed for the double-checked read in getComponentManager to publish a fully
     * built manager.
     */
    public volatile il1ll1l1ll_2 componentManager;

    /**
     * A private lock object keeps this from contending with code that synchronizes on the
     * activity.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ReloadingPreviewActivity() {
        // The listener fires when the context becomes available, so members are set before later
        // onCreate code uses them.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public il1ll1l1ll_2 createComponentManager() {
        return new il1ll1l1ll_2(this);
    }

    /** Lazily creates the component manager; double-checked so it is made only once. */
    @Override
    public final il1ll1l1ll_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().il1li1iiiiiIIi();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.il1ll1l1ll_2.il1ll1l1ll(
                this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this activity's members once, when its context becomes available. */
    public void injectActivity() {
        if (!injected) {
            // Set before injection so repeated calls inject only once; a throwing injection is not
            // retried.
            injected = true;
            ((ReloadingPreviewActivity_GeneratedInjector)
                    getGeneratedComponent())
                    .injectReloadingPreviewActivity((ReloadingPreviewActivity) ActivityInjectionHelper.unwrap(this));
        }
    }
}
