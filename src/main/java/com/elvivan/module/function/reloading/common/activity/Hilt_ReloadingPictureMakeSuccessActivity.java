/*
 * Connects an MVP activity to Hilt member injection. The constructor registers a context-available
 * listener, and that listener calls injectActivity. injectActivity gets the activity component
 * from an ActivityComponentManager, which is built on first request. It casts that component to
 * ReloadingPictureMakeSuccessActivityInjector and injects this instance as
 * ReloadingPictureMakeSuccessActivity. The manager, its lock and the injected flag are
 * per-instance state shared by these steps.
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

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_ReloadingPictureMakeSuccessActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked null check in componentManager() never returns a manager that is
     * only partly built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Registering during construction puts the listener in place before the context can become
     * available, so the injection point is not missed.
     */
    public Hilt_ReloadingPictureMakeSuccessActivity() {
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

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Lazily creates the component manager; double-checked so it is made only once. */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the manager on first use. The cast in injectActivity throws ClassCastException if
     * the returned component does not implement the injector interface.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt wraps the superclass factory, which stays in use for view models that Hilt does not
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
            // The flag is set before injecting, so a repeated or nested call returns without
            // injecting twice.
            injected = true;
            ((ReloadingPictureMakeSuccessActivityInjector)
                    generatedComponent())
                    .inject((ReloadingPictureMakeSuccessActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
