/*
 * Abstract base placed between MyCalleRixDetailsActivity and the MVP base activity to wire Hilt
 * injection. The constructor registers a listener, so inject runs when the activity's context
 * becomes available. inject reaches the activity component through componentManager, which is
 * created lazily and at most once, and calls the MyCalleRixDetailsActivitySubcomponent entry point
 * on it.
 */
package com.elvivan.module.photo.activity;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

/**
 * Base for MyCalleRixDetailsActivity: it builds the activity's component lazily and injects the
 * activity's fields once a context is available.
 */
public abstract class Hilt_MyCalleRixDetailsActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends me.charity.core.base.activity.BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager hands other threads a fully
     * constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MyCalleRixDetailsActivity() {
        super();
        // Registered during construction, so the listener is in place before the activity can
        // report that its context is available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override()
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override()
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory and passes the default factory
        // along to it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override()
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // Runs the field injection only once per instance.
    public void inject() {
        if (!injected) {
            // Set before the call, so a repeated context callback skips injection. The cast throws
            // ClassCastException if the component does not implement the entry point.
            injected = true;
            ((MyCalleRixDetailsActivitySubcomponent) generatedComponent()).inject(
                    UnsafeCasts.unsafeCast(this));
        }
    }
}
