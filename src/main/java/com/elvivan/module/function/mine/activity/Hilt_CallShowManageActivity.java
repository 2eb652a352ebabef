/*
 * Gives the concrete activity below this abstract BaseBindingActivity its Dagger Hilt injection.
 * Construction registers a context listener. When the listener fires, injectIfNeeded asks
 * componentManager() for the ActivityComponentManager, built on first use under
 * componentManagerLock, and injects this activity through CallShowManageActivitySubcomponent.
 */
package com.elvivan.module.function.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_CallShowManageActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CallShowManageActivity() {
        registerContextListener();
    }

    /**
     * Public and final, so subclasses may call it but not override it; the constructor already
     * calls it, and each further call adds one more listener, though the injected flag still
     * limits injection to one run.
     */
    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    /**
     * This will create a new component managed by this class.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Only the first caller builds the manager; once the field is set, callers read the
            // volatile field without taking the lock.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass default factory, which it receives as its
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the inject call, so even if injection throws it is not tried
            // again.
            injected = true;
            ((CallShowManageActivitySubcomponent) generatedComponent()).injectCallShowManageActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
