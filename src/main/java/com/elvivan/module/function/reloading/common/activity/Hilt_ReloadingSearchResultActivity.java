package com.elvivan.module.function.reloading.common.activity;

import injection.ActivityInjectionHelper;
import injection.ComponentInjectable;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.il1ll1l1ll_2;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import me.charity.core.base.activity.BasePreloadActivity;

/**
 * This must unwrap to a ReloadingSearchResultActivity, and the component must implement its
 * injector interface, or the casts in injectActivity throw.
 */
public abstract class Hilt_ReloadingSearchResultActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>, T> extends BasePreloadActivity<VB, V, P, T> implements ComponentInjectable {

    /**
     * Volatile so a thread reading it without the lock sees a fully built manager.
     */
    public volatile il1ll1l1ll_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ReloadingSearchResultActivity() {
        // Registered before onCreate so injection happens as soon as the activity's context is
        // available.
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

    public il1ll1l1ll_2 createComponentManager() {
        return new il1ll1l1ll_2(this);
    }

    /** Lazily creates the component manager; double-checked so it is made only once. */
    @Override
    public final il1ll1l1ll_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock since another thread may have set it while this one
                // waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().il1li1iiiiiIIi();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to the helper, so its default behaviour is kept as an
        // input, not dropped.
        return dagger.hilt.android.internal.lifecycle.il1ll1l1ll_2.il1ll1l1ll(
                this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this activity's members once, when its context becomes available. */
    public void injectActivity() {
        if (!injected) {
            // Set before injecting so a repeat call is a no-op, even after a failed injection.
            injected = true;
            ((ReloadingSearchResultActivity_GeneratedInjector)
                    getGeneratedComponent())
                    .injectReloadingSearchResultActivity((ReloadingSearchResultActivity) ActivityInjectionHelper.unwrap(this));
        }
    }
}
