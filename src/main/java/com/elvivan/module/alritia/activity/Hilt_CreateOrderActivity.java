/*
 * Wires Dagger Hilt field injection into CreateOrderActivity above BaseMvpActivity. The
 * constructor adds a context listener that runs injectIfNeeded once the activity context exists.
 * That method builds the activity component on demand through componentManager and passes the
 * activity to CreateOrderActivityComponent. It is tracked by an injected flag so repeat calls do
 * nothing.
 */
package com.elvivan.module.alritia.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_CreateOrderActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager reads it outside the lock before deciding whether to
     * create it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Per-instance guard: false until injectIfNeeded first runs, so injection happens at most once
     * for this activity.
     */
    public boolean injected = false;

    public Hilt_CreateOrderActivity() {
        // The listener must exist before onCreate dispatches context availability, which is why it
        // is added during construction.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_CreateOrderActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // GeneratedComponentHolders.ComponentInjectable
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // GeneratedComponentHolders.ComponentInjectable
    public final ActivityComponentManager componentManager() {
        // Unsynchronized check for speed after creation, then a second check under componentLock
        // so racing threads build only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Flag set before injecting, so reentry cannot inject twice; the unsafe cast requires
            // this object to be a CreateOrderActivity.
            this.injected = true;
            ((CreateOrderActivityComponent) generatedComponent()).injectCreateOrderActivity((CreateOrderActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
