/*
 * Gives AlriTiaSubscribeActivity Dagger Hilt field injection while keeping BaseMvpActivity's three
 * type parameters. A listener registered in the constructor fires when the context becomes
 * available and calls injectIfNeeded. That method gets the activity component from a lazily
 * created ActivityComponentManager and hands the activity to AlriTiaSubscribeActivityComponent,
 * guarded by a per-instance injected flag.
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

public abstract class Hilt_AlriTiaSubscribeActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager; volatile so the double-checked read outside the
     * lock is sound.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AlriTiaSubscribeActivity() {
        // Must run in the constructor: the context-available event fires during onCreate, before
        // subclass code could register anything.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AlriTiaSubscribeActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply ViewModels for this activity, while other
        // ViewModels still come from the superclass factory.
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
        // The outer check avoids locking after creation; the inner one, under componentLock,
        // ensures only one manager is created per activity.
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
            // The flag flips before injection, so a repeated call returns immediately; if
            // injection throws, the flag stays true and no retry happens.
            this.injected = true;
            ((AlriTiaSubscribeActivityComponent) generatedComponent()).injectSubscribeActivity((AlriTiaSubscribeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
