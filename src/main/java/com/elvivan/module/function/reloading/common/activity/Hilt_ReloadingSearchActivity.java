/*
 * Hooks an MVP activity into Hilt injection. When the activity's context becomes available, the
 * listener added by the constructor calls injectActivity. injectActivity fetches the component
 * through componentManager(), casts it to ReloadingSearchActivityInjector and injects this
 * instance as ReloadingSearchActivity. The ActivityComponentManager is created lazily, at most
 * once, and is shared by every later generatedComponent() call.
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

public abstract class Hilt_ReloadingSearchActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    /**
     * Private monitor that serialises creation of componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The listener must exist before the context is attached; adding it here guarantees that.
     */
    public Hilt_ReloadingSearchActivity() {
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
     * Called only from inside the locked block of componentManager(); a subclass can override it
     * to supply another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Lazily creates the component manager; double-checked so it is made only once. */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Assigned to the volatile field only after construction completes, so threads
                    // that skip the lock see a usable manager.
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
     * Wraps super's factory with Hilt's activity factory; requests Hilt does not handle go to
     * super's factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this activity's members once, when its context becomes available. */
    public void injectActivity() {
        // A false flag means injection has not yet run for this instance.
        if (!injected) {
            injected = true;
            ((ReloadingSearchActivityInjector)
                    generatedComponent())
                    .inject((ReloadingSearchActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
