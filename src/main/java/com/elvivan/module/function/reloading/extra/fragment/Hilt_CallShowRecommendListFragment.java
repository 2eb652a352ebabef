/*
 * Hooks CallShowRecommendListFragment into Hilt's fragment component. onAttach builds one wrapped
 * context and then injects the fragment a single time, by casting the lazily created component to
 * RecommendListFragmentInjector. That component, held by the FragmentComponentManager, also serves
 * getContext, the inflater cloned in onGetLayoutInflater and the default ViewModel factory, so
 * inflated views and Hilt view models can reach it.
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

public abstract class Hilt_CallShowRecommendListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext;
    public ContextWrapper baseContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CallShowRecommendListFragment() {
    }

    private void initializeContext() {
        if (this.baseContext == null) {
            // Passes the unwrapped super.getContext(); calling this class's own getContext here
            // would recurse back into this method while baseContext is still null.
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
            // Once attached, every call returns the same wrapper; if the fix is disabled, it keeps
            // returning that wrapper after detach instead of null.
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
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                // Re-checked inside the lock because another thread may have created the manager
                // while this one waited.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RecommendListFragmentInjector)this.generatedComponent()).injectFragment((CallShowRecommendListFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Both onAttach overloads do the same two steps; since inject checks the injected flag,
        // the fragment is injected once even if both run.
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone receive a context wrapped with this fragment's
        // component rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = this.baseContext;
        // Fails if baseContext already wraps a different activity, which happens when the same
        // instance is attached to a second host.
        Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }
}
