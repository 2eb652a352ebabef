/*
 * Lets a fragment be injected from Hilt's fragment component. On attach it wraps the host context
 * once in a component-aware ContextWrapper, then injects itself once through
 * CallShowListFragmentInjector. It does so using the component that componentManager builds lazily
 * under a lock. The same component backs getContext, the layout inflater and the default ViewModel
 * factory, so inflated views and Hilt view models reach it.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import me.charity.core.base.fragment.BasePreloadFragment;

public abstract class Hilt_CallShowListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager without
     * taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext;
    public ContextWrapper baseContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CallShowListFragment() {
    }

    /**
     * Does its work only while baseContext is null, so the wrapper and the flag are fixed at the
     * first attach.
     */
    private void initializeContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, only hand out the wrapped context when the getContext fix is disabled.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            // After detach super.getContext() is null. With the flag false, null is returned
            // above; with it true, this returns the wrapper built at the earlier attach.
            this.initializeContext();
            return this.baseContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null check skips the lock once the manager is set; the second, inside the
        // lock, stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public void inject() {
        // The flag is set before injecting, so a repeat call from either onAttach overload does
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((CallShowListFragmentInjector)this.generatedComponent()).injectFragment((CallShowListFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = this.baseContext;
        // A repeat attach to another activity fails here because baseContext still wraps the first
        // one; reattaching to the same activity passes.
        Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }
}
