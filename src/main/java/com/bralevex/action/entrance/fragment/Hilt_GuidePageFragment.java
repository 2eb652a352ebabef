/*
 * Lets GuidePageFragment receive its dependencies from a fragment-scoped component. On attach, the
 * host context is wrapped once in a component-aware ContextWrapper, and then the fragment is
 * injected through GuidePageFragmentComponent. Both getContext and the layout inflater hand out
 * that kind of wrapper, and the default ViewModel factory is wrapped too. The component manager is
 * built lazily and shared by every lookup. The componentContext and injected fields make the
 * attach-time work run only once per instance.
 */
package com.bralevex.action.entrance.fragment;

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
 * Hilt base class for {@link GuidePageFragment}: wraps the fragment context and injects the fragment when attached.
 *
 * @param <VB> view binding type
 */
public abstract class Hilt_GuidePageFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Set on the first initComponentContext call and never cleared, so any later attach reuses the
     * same wrapper.
     */
    public ContextWrapper componentContext;

    /**
     * Marked volatile so the unsynchronized first null check in componentManager() sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Stays false until initComponentContext runs, so before attach getContext returns null
     * whenever the base context is null.
     */
    public boolean disableGetContextFix;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initComponentContext() {
        // The null guard fixes both the wrapper and the flag after the first call, whether
        // getContext or either onAttach overload gets there first.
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
        // The platform's own factory is passed in as the delegate, so ViewModels the
        // component-aware factory does not handle are still created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectFragment() {
        if (!injected) {
            // The flag is set before the injection call, so whichever onAttach overload runs first
            // injects and the other one does nothing; a failed injection is not retried.
            injected = true;
            ((GuidePageFragmentComponent) generatedComponent()).injectGuidePageFragment(((GuidePageFragment) UnsafeCasts.unsafeCast(this)));
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking means only the first caller that finds the field null builds
            // the manager, so generatedComponent always returns the same component.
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
        // Cloning the inflater with a wrapper gives views inflated for this fragment the same
        // component-aware context that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Because the wrapper is built only once, a wrapper that already points at another
        // activity means the fragment outlived its host; the check fails instead of injecting with
        // a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
