/*
 * Lets a preload activity receive Hilt injection. A listener set up in the constructor calls
 * injectActivity once the activity's context is available. injectActivity reaches the component
 * through componentManager(), which creates the ActivityComponentManager at most once using
 * double-checked locking. It casts the component to ReloadingSpecialDetailsActivityInjector and
 * passes this instance, cast to ReloadingSpecialDetailsActivity, to
 * injectReloadingSpecialDetailsActivity. The generic parameters pass straight through to
 * BasePreloadActivity.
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

public abstract class Hilt_ReloadingSpecialDetailsActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>, T> extends BasePreloadActivity<VB, V, P, T> implements GeneratedComponentManagerHolder {

    /**
     * Volatile publication; without it, the unlocked check could observe a manager whose
     * construction is not yet visible.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Registering here, before any context exists, ensures the listener receives the callback.
     */
    public Hilt_ReloadingSpecialDetailsActivity() {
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

    /**
     * Public and non-final, so a subclass can return a different manager; only componentManager()
     * calls it here.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Lazily creates the component manager; double-checked so it is made only once. */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The lock is held only for creation; after that, calls return through the first
                // null check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns the manager's component; the cast in injectActivity fails with ClassCastException if
     * it lacks the injector interface.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this activity's members once, when its context becomes available. */
    public void injectActivity() {
        if (!injected) {
            // Set ahead of injection, so later calls do nothing.
            injected = true;
            ((ReloadingSpecialDetailsActivityInjector)
                    generatedComponent())
                    .injectReloadingSpecialDetailsActivity((ReloadingSpecialDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
