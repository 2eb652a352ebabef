/*
 * Supplies Hilt injection for a preload activity with an extra type parameter T. The constructor
 * adds a context-available listener that runs injectActivity. injectActivity asks the
 * ActivityComponentManager for its component and casts it to
 * ReloadingSearchResultActivityInjector. It then calls injectReloadingSearchResultActivity with
 * this instance cast to ReloadingSearchResultActivity. The manager is built once under
 * componentLock and reused; the injected flag keeps injection to a single run.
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

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import me.charity.core.base.activity.BasePreloadActivity;

public abstract class Hilt_ReloadingSearchResultActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>, T> extends BasePreloadActivity<VB, V, P, T> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, because componentManager() reads it without the lock on its fast path.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flips to true on the first injectActivity call and never resets.
     */
    public boolean injected = false;

    public Hilt_ReloadingSearchResultActivity() {
        registerInjectListener();
    }

    /**
     * Adds a listener whose callback ignores the context and injects this activity.
     */
    private void registerInjectListener() {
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
        if (componentManager == null) {
            synchronized (componentLock) {
                // Only one thread at a time can reach the creation step.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The first call builds the manager; later calls reuse it and return its component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt's activity factory, backed by the superclass default for view models Hilt does not
     * provide.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this activity's members once, when its context becomes available. */
    public void injectActivity() {
        if (!injected) {
            // Raising the flag before the inject call makes a second or nested call skip
            // injection.
            injected = true;
            ((ReloadingSearchResultActivityInjector)
                    generatedComponent())
                    .injectReloadingSearchResultActivity((ReloadingSearchResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
