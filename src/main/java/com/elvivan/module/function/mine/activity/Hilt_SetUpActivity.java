/*
 * Provides dependency injection for a SetUpActivity screen on BaseMvpActivity. A context listener
 * registered at construction calls injectIfNeeded, which casts the component from
 * generatedComponent to SetUpActivitySubcomponent and injects the activity. The component manager
 * is built lazily, once, under componentManagerLock, and getViewModel returns the presenter held
 * by the base class.
 */
package com.elvivan.module.function.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import me.charity.core.base.activity.BaseMvpActivity;
import app.mvp.BasePresenter;
import app.mvp.MvpView;

public abstract class Hilt_SetUpActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager stored inside the lock is seen fully formed by threads reading it
     * without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Keeps injection to a single run even if injectIfNeeded is reached more than once.
     */
    public boolean injected = false;

    public Hilt_SetUpActivity() {
        // Added during construction so the listener is in place before the context is first made
        // available.
        setupContextListener();
    }

    // Injection runs once the activity's context becomes available.
    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // componentManager invokes this only while its field is null.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists; the second, inside the lock,
        // stops concurrent callers from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory _super_getDefaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's activity factory decorates the superclass factory, building view models bound in
        // the component and passing the rest to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, _super_getDefaultViewModelProviderFactory);
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager if needed, then returns the component that injectIfNeeded
        // casts to SetUpActivitySubcomponent.
        return componentManager().generatedComponent();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before the inject call, so nested or repeated calls return and a failed
            // injection is not retried.
            injected = true;
            ((SetUpActivitySubcomponent) generatedComponent()).injectSetUpActivity((SetUpActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /** The screen's presenter, which it reads as its view model. */
    public P getViewModel() {
        // Delegates to getPresenter on each call, with no separate view model and no caching.
        return getPresenter();
    }
}
