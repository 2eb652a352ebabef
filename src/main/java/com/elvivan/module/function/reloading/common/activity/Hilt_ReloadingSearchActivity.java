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
 * This must unwrap to a ReloadingSearchActivity, and the component must implement its injector
 * interface, or injectActivity throws.
 */
public abstract class Hilt_ReloadingSearchActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ComponentInjectable {

    /**
     * Volatile so a non-null value seen without the lock refers to a fully constructed manager.
     */
    public volatile il1ll1l1ll_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ReloadingSearchActivity() {
        // Registered in the constructor so it exists before the context becomes available in
        // onCreate.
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
                // Second check under the lock, because another thread may have created the manager
                // meanwhile.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object getGeneratedComponent() {
        // Goes through getComponentManager, so the first call here also creates the manager.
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
            // Flag is set before injecting: later calls never inject twice, and a failed injection
            // is not retried.
            injected = true;
            ((ReloadingSearchActivity_GeneratedInjector)
                    getGeneratedComponent())
                    .injectReloadingSearchActivity((ReloadingSearchActivity) ActivityInjectionHelper.unwrap(this));
        }
    }
}
