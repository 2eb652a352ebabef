/*
 * Adds Dagger Hilt field injection to AlriTiaOpenPopActivity on top of BaseMvpActivity. The
 * constructor registers a context listener whose callback runs injectIfNeeded. That method lazily
 * builds the activity component through componentManager and passes the activity to
 * AlriTiaOpenPopActivityComponent; the injected flag limits this to once per instance.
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

public abstract class Hilt_AlriTiaOpenPopActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread which sees a non-null value outside the lock also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AlriTiaOpenPopActivity() {
        // Registered in the constructor so the listener already exists when androidx dispatches
        // context availability during onCreate; registering it later would miss that event.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AlriTiaOpenPopActivity.this.injectIfNeeded();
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
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check stops two racing threads from each creating one.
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
            // Set before the call, so a reentrant call returns at once; the unsafe cast only works
            // if this object is an AlriTiaOpenPopActivity.
            this.injected = true;
            ((AlriTiaOpenPopActivityComponent) generatedComponent()).injectOpenPopActivity((AlriTiaOpenPopActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
