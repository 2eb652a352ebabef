package com.elvivan.module.function.reloading.common.activity;

import injection.ActivityInjectionHelper;
import injection.ComponentInjectable;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.il1ll1l1ll_2;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * This must unwrap to a ReloadingSpecialListActivity, and the component must implement its
 * injector interface, or injectActivity throws.
 */
public abstract class Hilt_ReloadingSpecialListActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements ComponentInjectable {

    /**
     * Volatile so a non-null value read outside the lock refers to a fully built manager.
     */
    public volatile il1ll1l1ll_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ReloadingSpecialListActivity() {
        // Runs in the constructor so the listener is registered before onCreate makes the context
        // available.
        registerInjectListener();
    }

    public final void registerInjectListener() {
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
        // Unlocked first check means only the first creation takes componentLock.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock in case another thread created the manager while this
                // one waited.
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
        return dagger.hilt.android.internal.lifecycle.il1ll1l1ll_2.il1ll1l1ll(
                this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this activity's members once, when its context becomes available. */
    public void injectActivity() {
        if (!injected) {
            // Set before injection so a second call never injects again, even if the first one
            // threw.
            injected = true;
            ((ReloadingSpecialListActivity_GeneratedInjector)
                    getGeneratedComponent())
                    .injectReloadingSpecialListActivity((ReloadingSpecialListActivity) ActivityInjectionHelper.unwrap(this));
        }
    }
}
