/*
 * Provides Dagger Hilt field injection for the concrete activity below this abstract
 * BaseMvpActivity. The constructor registers a context listener; when the context becomes
 * available it runs injectIfNeeded. That method fetches the activity component via
 * generatedComponent(), which relies on componentManager() to create the ActivityComponentManager
 * once under a lock, and injects this activity through MyCallShowPreviewActivitySubcomponent. The
 * injected flag keeps that to one run.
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
import me.charity.core.base.activity.BaseMvpActivity;
import app.mvp.BasePresenter;
import app.mvp.MvpView;

public abstract class Hilt_MyCallShowPreviewActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Lazily assigned by componentManager(); volatile makes the finished manager visible to the
     * lock-free first read.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * True once injectIfNeeded has started injecting; nothing sets it back.
     */
    public boolean injected = false;

    public Hilt_MyCallShowPreviewActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Reached during onCreate, so fields are injected before subclass code that
                // follows super.onCreate.
                injectIfNeeded();
            }
        });
    }

    /**
     * This will create a new component managed by this class.
     */
    public ActivityComponentManager createComponentManager() {
        // Not final; componentManager() calls it only while its field is null and the lock is
        // held, so a subclass override runs once per instance through that path.
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The inner null check keeps a thread that waited on the lock from replacing
                    // an existing manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass default, which it receives as the fallback.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injection, so a repeat call, or one after an injection that
            // threw, does nothing.
            injected = true;
            ((MyCallShowPreviewActivitySubcomponent) generatedComponent()).injectMyCallShowPreviewActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
