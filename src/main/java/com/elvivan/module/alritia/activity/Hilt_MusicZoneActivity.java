/*
 * Connects MusicZoneActivity to Dagger Hilt field injection while extending BaseMvpActivity. A
 * context listener added by the constructor calls injectIfNeeded when the context becomes
 * available. That method lazily obtains the activity component and passes the activity to
 * MusicZoneActivityComponent. The component manager, its lock and the injected flag are shared
 * state that keep creation and injection to one per instance.
 */
package com.elvivan.module.alritia.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_MusicZoneActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free read in componentManager sees a completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MusicZoneActivity() {
        // Added during construction because the context-available callback fires in onCreate and
        // would otherwise be missed.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_MusicZoneActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // GeneratedComponentHolders.ComponentInjectable
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // GeneratedComponentHolders.ComponentInjectable
    public final ActivityComponentManager componentManager() {
        // Two checks, one outside and one inside the lock, make creation thread-safe without
        // locking on every later call.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the call, so a second call does nothing even while injection
            // is running.
            this.injected = true;
            ((MusicZoneActivityComponent) generatedComponent()).injectMusicZoneActivity((MusicZoneActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
