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
 * This must unwrap to a ReloadingVideoMakeSuccessActivity, and the component must implement its
 * injector interface, or the casts in injectActivity throw.
 */
public abstract class Hilt_ReloadingVideoMakeSuccessActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ComponentInjectable {

    /**
     * Volatile so a thread seeing a non-null value also sees the manager fully constructed.
     */
    public volatile il1ll1l1ll_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ReloadingVideoMakeSuccessActivity() {
        // Registered in the constructor so injection runs once the context is first available,
        // before later onCreate code.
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
                // Rechecked inside the lock because another thread may have created the manager
                // while this one waited.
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
            // Flag is set first, so repeat calls never inject twice and a failed injection is not
            // retried.
            injected = true;
            ((ReloadingVideoMakeSuccessActivity_GeneratedInjector)
                    getGeneratedComponent())
                    .injectReloadingVideoMakeSuccessActivity((ReloadingVideoMakeSuccessActivity) ActivityInjectionHelper.unwrap(this));
        }
    }
}
