/*
 * Connects a SetCallShowPayActivity subclass to Hilt's activity component for field injection. The
 * constructor queues inject to run when the activity's context becomes available. inject reads the
 * component via componentManager, which builds the ActivityComponentManager lazily under
 * componentLock and then reuses it. It casts the component to SetCallShowPayActivityInjector to
 * inject this activity, and a one-shot flag prevents a second pass.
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

public abstract class Hilt_SetCallShowPayActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Written once under componentLock. volatile lets readers outside the lock see the finished
     * object.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SetCallShowPayActivity() {
        // Injection is deferred to the context listener because the component is not available
        // while the constructor is still running.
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
                // Rechecked under the lock because another thread may have created the manager
                // between the first check and acquiring the lock.
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's activity factory, with super's factory as the fallback for view
        // models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so a nested inject call returns at once. The cast below
            // works only when this instance is a SetCallShowPayActivity.
            injected = true;
            ((SetCallShowPayActivityInjector) generatedComponent()).inject((SetCallShowPayActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
