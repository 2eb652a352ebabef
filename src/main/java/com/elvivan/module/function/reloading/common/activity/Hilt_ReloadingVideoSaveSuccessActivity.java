/*
 * Injects a ReloadingVideoSaveSuccessActivity subclass through Hilt's activity component. A
 * listener added in the constructor calls inject once the context exists. inject obtains the
 * component from componentManager, which lazily creates and keeps one ActivityComponentManager. It
 * casts the component to ReloadingVideoSaveSuccessActivityInjector and calls
 * injectReloadingVideoSaveSuccessActivity with this activity. The injected flag turns later inject
 * calls into no-ops.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

public abstract class Hilt_ReloadingVideoSaveSuccessActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    /**
     * Null until componentManager first runs. It is volatile so that a thread that skips the lock
     * still sees a completed manager.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReloadingVideoSaveSuccessActivity() {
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

    /**
     * Overridable hook. componentManager calls it at most once per activity and keeps whatever it
     * returns.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory, which Hilt's factory uses for any view model it
        // does not supply itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Setting the flag before calling into the component means a nested inject call during
            // injection does nothing. The unchecked cast requires that the runtime class be
            // ReloadingVideoSaveSuccessActivity.
            injected = true;
            ((ReloadingVideoSaveSuccessActivityInjector) generatedComponent()).injectReloadingVideoSaveSuccessActivity((ReloadingVideoSaveSuccessActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
