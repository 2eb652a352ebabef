/*
 * Brings Hilt injection to a view-binding activity. The constructor registers a listener, and when
 * the context becomes available that listener calls injectActivity. injectActivity obtains the
 * component from the lazily created ActivityComponentManager, casts it to
 * ReloadingSpecialListActivityInjector and injects this instance as ReloadingSpecialListActivity.
 * The manager, its lock and the injected flag are per-instance state, and the listener must be
 * registered before the context becomes available.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_ReloadingSpecialListActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the lock-free read in componentManager() sees only a completed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guard against a second injection of the same instance.
     */
    public boolean injected = false;

    public Hilt_ReloadingSpecialListActivity() {
        registerInjectListener();
    }

    /**
     * Public and final, so subclasses can call this but not replace it. If it is called again,
     * another listener is added, but only the first listener to run injects, because injected is
     * then already true.
     */
    public final void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Lazily creates the component manager; double-checked so it is made only once. */
    @Override
    public final ActivityComponentManager componentManager() {
        // Fast path: once the manager exists, no lock is taken.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The re-check under the lock means only the first thread to arrive creates
                    // the manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt's factory wraps the superclass one, which keeps serving view models outside Hilt.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this activity's members once, when its context becomes available. */
    public void injectActivity() {
        if (!injected) {
            // Marked before injecting, so a nested call returns immediately.
            injected = true;
            ((ReloadingSpecialListActivityInjector)
                    generatedComponent())
                    .inject((ReloadingSpecialListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
