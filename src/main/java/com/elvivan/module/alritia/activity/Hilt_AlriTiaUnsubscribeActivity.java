/*
 * Supplies Dagger Hilt field injection for AlriTiaUnsubscribeActivity beneath BaseMvpActivity.
 * Construction registers a context listener. When the context is available, the listener calls
 * injectIfNeeded, which obtains the generated activity component through a lazily built,
 * lock-protected componentManager. It then calls AlriTiaUnsubscribeActivityComponent with this
 * activity, once per instance.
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

public abstract class Hilt_AlriTiaUnsubscribeActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock by componentManager, so it is volatile to publish the fully
     * constructed manager safely.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AlriTiaUnsubscribeActivity() {
        // Registering here, before onCreate, lets the listener catch the context-available
        // dispatch that triggers injection.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AlriTiaUnsubscribeActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called only from componentManager inside the lock, so it runs once per instance; being
     * non-final, it can be overridden to supply another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // GeneratedComponentHolders.ComponentInjectable
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // GeneratedComponentHolders.ComponentInjectable
    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps the common path lock-free and still prevents two threads
        // from creating separate managers.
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
            // Setting the flag first makes a repeated or reentrant call a no-op; the cast assumes
            // this is an AlriTiaUnsubscribeActivity.
            this.injected = true;
            ((AlriTiaUnsubscribeActivityComponent) generatedComponent()).injectUnsubscribeActivity((AlriTiaUnsubscribeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
