/*
 * Gives a ReloadingVideoMakingActivity subclass its injected fields from Hilt's activity
 * component. The constructor adds a context listener that calls inject. inject gets the component
 * through componentManager, which creates one ActivityComponentManager on first use and caches it.
 * It then casts that component to ReloadingVideoMakingActivityInjector and passes this activity to
 * inject, so Dagger can fill the activity's fields.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_ReloadingVideoMakingActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the check in componentManager, which runs without the lock, sees a fully
     * built manager stored by another thread.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registering in the constructor lets injection run as soon as the androidx activity reports
     * that its context is available, during onCreate.
     */
    public Hilt_ReloadingVideoMakingActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two racing threads from each storing
                // their own manager.
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds its own view models and passes every other request to the
        // inherited factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so an inject reached during injection
            // returns at once. The cast below holds only when this object really is a
            // ReloadingVideoMakingActivity.
            injected = true;
            ((ReloadingVideoMakingActivityInjector) generatedComponent()).inject((ReloadingVideoMakingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
