/*
 * Gives an MVP activity Hilt member injection. Construction registers a listener, and once the
 * context is available that listener runs injectActivity. injectActivity obtains the activity
 * component from an ActivityComponentManager created on first request. It casts the component to
 * ReloadingPictureMakingActivityInjector and injects this instance as
 * ReloadingPictureMakingActivity. componentManager, componentLock and injected hold the state that
 * these steps share.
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

public abstract class Hilt_ReloadingPictureMakingActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    /**
     * Held only while the manager is created; once componentManager is set, reads skip the lock.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ReloadingPictureMakingActivity() {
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
     * Overridable factory that componentManager() calls at most once per instance, while holding
     * componentLock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Lazily creates the component manager; double-checked so it is made only once. */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check, inside the lock, stops two threads that both saw null from
                // each building a manager.
                if (componentManager == null) {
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
     * Returns Hilt's factory built around the superclass default, so both Hilt view models and
     * plain ones resolve.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this activity's members once, when its context becomes available. */
    public void injectActivity() {
        if (!injected) {
            // Marking first makes any nested or later call a no-op.
            injected = true;
            ((ReloadingPictureMakingActivityInjector)
                    generatedComponent())
                    .inject((ReloadingPictureMakingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
