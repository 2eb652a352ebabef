/*
 * Gives HairStyleSelectorFragment its Hilt injection on top of BaseMvpFragment. When the fragment
 * attaches it wraps its host context once, lazily creates one FragmentComponentManager under a
 * lock, and injects itself a single time through NorviVioFragmentSubcomponent, cast from that
 * manager's component. The wrapped context is what getContext and the layout inflater return, and
 * view models are created through Hilt's fragment factory.
 */
package com.elvivan.module.norvivio.fragment;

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

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;


import me.charity.core.base.fragment.BaseMvpFragment;

/**
 * The type parameters go unchanged to BaseMvpFragment; injectIfNeeded's cast works only for an
 * instance of HairStyleSelectorFragment.
 */
public abstract class Hilt_HairStyleSelectorFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked read in componentManager never sees a reference to a manager that
     * is not yet fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Raised before inject runs, so only the first of the two onAttach overloads injects.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // The steps after super can run again harmlessly: the wrapper is made only while
        // componentContext is null, and injection only while injected is false.
        super.onAttach(context);
        injectComponentContext();
        injectIfNeeded();
    }

    private void injectComponentContext() {
        // Runs once; the first wrapper and the flag read with it are kept for the fragment's life.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With the fix on, a fragment that has lost its base context returns null; with the fix
        // off, the earlier wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models go through Hilt's fragment factory, which wraps the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper that leads to this fragment, so views inflated
        // with it see the fragment's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // GeneratedComponentHolders.ComponentInjectable
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // GeneratedComponentHolders.ComponentInjectable
    public final FragmentComponentManager componentManager() {
        // Checked twice: outside the lock for speed, inside it so two threads cannot each create a
        // manager.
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
            this.injected = true;
            ((NorviVioFragmentSubcomponent) generatedComponent()).inject((HairStyleSelectorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists it must come from this same activity; otherwise
        // IllegalStateException is thrown with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponentContext();
        injectIfNeeded();
    }
}
