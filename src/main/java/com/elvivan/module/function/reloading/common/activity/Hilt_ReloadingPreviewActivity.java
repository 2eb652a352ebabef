/*
 * Adds Hilt injection to an MVP activity. A listener registered in the constructor calls
 * injectActivity when the context becomes available. injectActivity takes the component from an
 * ActivityComponentManager that is made once under a lock. It casts the component to
 * ReloadingPreviewActivityInjector and hands it this object cast to ReloadingPreviewActivity. The
 * order is fixed: the listener is registered first, then the component is obtained, then members
 * are injected.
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

public abstract class Hilt_ReloadingPreviewActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    /**
     * Volatile publication lets the unsynchronized read in componentManager() return a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Per-instance guard that starts false and becomes true on the first injectActivity call.
     */
    public boolean injected = false;

    public Hilt_ReloadingPreviewActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The context argument is not used; the listener only triggers injection of this
                // activity.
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
     * Delegates to the manager, which forces its creation. The result must implement
     * ReloadingPreviewActivityInjector for the cast in injectActivity to succeed.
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
            // Set before the inject call, so reentry during injection does not inject again.
            injected = true;
            ((ReloadingPreviewActivityInjector)
                    generatedComponent())
                    .inject((ReloadingPreviewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
