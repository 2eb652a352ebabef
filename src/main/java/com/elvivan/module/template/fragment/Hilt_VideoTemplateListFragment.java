/*
 * Base class that connects a preload fragment to its component. On attach it wraps the host
 * context, gets the component from a lazily created FragmentComponentManager, and calls
 * VideoTemplateListFragmentBuilder.injectFragment once to fill the fragment's fields. getContext
 * and onGetLayoutInflater hand out the wrapped context so that lookups and inflated views can
 * reach the component. The default ViewModel factory is routed through the fragment factory.
 * Injection relies on onAttach running first, because that is where the context wrapper is built.
 */
package com.elvivan.module.template.fragment;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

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

public abstract class Hilt_VideoTemplateListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked read in componentManager sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Set from the FragmentGetContextFix flag check. When it is true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean isHiltContextAvailable;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public Hilt_VideoTemplateListFragment() {
    }

    private void ensureComponentContext() {
        // The wrapper is built only once; later calls keep the first one even if the base context
        // changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Before attach there is no base context, so only the wrapped one may be handed out.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.isHiltContextAvailable) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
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
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so a failed injectFragment is not retried on the next attach.
            this.injected = true;
            ((VideoTemplateListFragmentBuilder)this.generatedComponent()).injectFragment((VideoTemplateListFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedFragmentContext = this.componentContext;
        // Rejects a second attach to a different activity, because the wrapper and the injected
        // fields still belong to the first one.
        Preconditions.checkState(wrappedFragmentContext == null || FragmentComponentManager.findActivity(wrappedFragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectIfNeeded();
    }
}
