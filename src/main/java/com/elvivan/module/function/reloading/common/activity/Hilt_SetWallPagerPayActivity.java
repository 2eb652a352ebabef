/*
 * Performs Hilt field injection for a SetWallPagerPayActivity subclass. A context listener
 * registered in the constructor triggers inject. inject fetches the activity component from
 * componentManager, which constructs the ActivityComponentManager once with double-checked locking
 * and reuses it afterwards. The component is cast to SetWallPagerPayActivityInjector, and
 * injectSetWallPagerPayActivity receives this activity.
 */
package com.elvivan.module.function.reloading.common.activity;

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

public abstract class Hilt_SetWallPagerPayActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Lazily filled cache. volatile pairs with componentLock so that the unlocked read in
     * componentManager is reliable.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SetWallPagerPayActivity() {
        // The listener fires when the androidx activity dispatches context availability during
        // onCreate, which is when inject runs.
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
                if (component == null) {
                    // Only the thread that finds the field still null while holding the lock
                    // creates the manager.
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Requests Hilt cannot serve fall through to the inherited default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Only the first call injects.
        if (!injected) {
            // Set before the component call, so re-entry during injection is ignored. The cast
            // below requires the runtime class to be SetWallPagerPayActivity.
            injected = true;
            ((SetWallPagerPayActivityInjector) generatedComponent()).injectSetWallPagerPayActivity((SetWallPagerPayActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
