package com.elvivan.module.template.fragment;

import dagger.hilt.internal.UnsafeCasts;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import me.charity.core.base.fragment.BaseMvpFragment;

/**
 * Hilt base for MaterialListFragment that builds the fragment component, wraps the context and
 * injects members once on attach.
 */
public abstract class Hilt_MaterialListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
    extends BaseMvpFragment<VB,V, P>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder  {public boolean injected = false;

  /**
   * Cached component manager, created lazily by {@code getComponentManager()}.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Lock object for double-checked locking on the cached component manager.
   */
  public final Object componentLock = new Object();

  /** Wrapped context returned by {@code getContext()}. */
  public ContextWrapper componentContext;

  /**
   * Whether {@code getContext()} may return the wrapped context while the fragment's own context is null.
   */
  public boolean isHiltContextAvailable;

  /**
   * Creates the wrapped component context and the flag on first use.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      // Wrapper and flag are fixed on the first call and never refreshed, so a later attach keeps
      // both from the first one.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the factory that creates ViewModels through Hilt.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only while the base context is null and the flag is false; otherwise the
    // wrapper is built on demand.
    if (super.getContext() == null && !isHiltContextAvailable) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the {@link FragmentComponentManager} for this instance, creating it in a
   * thread-safe manner if necessary.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking; the volatile field lets threads that skip the lock see a fully built
    // manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public void injectIfNeeded() {
    // Setting the flag before injecting makes a repeated or re-entrant call a no-op, even if
    // inject throws.
    if (!injected) {
      // Guards inject calls to prevent single instance from calling it twice.
      injected = true;
      MaterialListFragmentBuilder injector = ((MaterialListFragmentBuilder) generatedComponent());
      // The cast throws ClassCastException unless unwrap yields a MaterialListFragment.
      MaterialListFragment mvpFragment = (MaterialListFragment) UnsafeCasts.unsafeCast(this);
      injector.injectFragment(mvpFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads repeat these steps; the null check and the injected flag make the
    // second pass do nothing.
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater into the Hilt-wrapped context.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must reach the same activity, because the cached wrapper is never replaced.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    injectIfNeeded();
  }
}
