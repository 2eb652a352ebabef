/*
 * Gives ChangeFaceFragment its dependencies from a fragment-scoped component. When the fragment
 * attaches, the host context is wrapped once in a component-aware ContextWrapper, and then
 * ChangeFaceFragmentComponent injects the fragment. That wrapper is what getContext returns and
 * what the layout inflater is cloned with, and the default ViewModel factory is wrapped as well.
 * The lazily built component manager is shared by all lookups, while componentContext and injected
 * stop attach-time work from repeating.
 */
package com.bralevex.action.face;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import me.charity.core.base.fragment.BaseBindingFragment;

/**
 * Hilt base class for {@link ChangeFaceFragment}: wraps the fragment context and injects the fragment when attached.
 *
 * @param <VB> view binding type
 */
public abstract class Hilt_ChangeFaceFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built by the first initComponentContext call and kept for the life of the instance, even
     * across re-attach.
     */
    public ContextWrapper componentContext;

    /**
     * Declared volatile because componentManager() reads it outside the lock before deciding
     * whether to build it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * False until initComponentContext has run, so before attach a null base context makes
     * getContext return null.
     */
    public boolean disableGetContextFix;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initComponentContext() {
        // Once the wrapper exists, both it and the flag stay as first computed, no matter which
        // caller triggered creation.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without the fix disabled, a detached fragment reports no context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory becomes the delegate, so ViewModels outside the
        // component-aware factory's reach are still built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectFragment() {
        if (!injected) {
            // The flag is raised before injecting, so of the two onAttach overloads only the first
            // to run injects, and an injection that throws is not tried again.
            injected = true;
            ((ChangeFaceFragmentComponent) generatedComponent()).injectChangeFaceFragment(((ChangeFaceFragment) UnsafeCasts.unsafeCast(this)));
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers, which keeps generatedComponent stable.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware wrapper, so views inflated for this
        // fragment resolve the same context that getContext provides.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The stored wrapper comes from the first attach; if its activity differs from the new
        // one, the fragment was retained across hosts and the state check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
