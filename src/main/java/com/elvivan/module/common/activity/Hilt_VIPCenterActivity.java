/*
 * Gives VIPCenterActivity its own activity component and injects its fields at most once. The
 * constructor adds a context listener that calls injectIfNecessary. That method asks
 * generatedComponent for the component, whose manager is built lazily by componentManager, and
 * casts it to VIPCenterActivityInjector to inject. getDefaultViewModelProviderFactory wraps the
 * superclass factory so view models come from the same component.
 */
package com.elvivan.module.common.activity;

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

public abstract class
    Hilt_VIPCenterActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs; volatile so the check outside the lock sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_VIPCenterActivity() {
    super();
    // Done in the constructor so the listener exists before the context is attached and can inject
    // at that moment.
    registerOnContextAvailableListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second, under the lock, keeps
    // creation to one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNecessary();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectIfNecessary() {
    if (!injected) {
      // Flag is flipped before injecting, so any later or nested call returns without injecting
      // again.
      injected = true;
      ((VIPCenterActivityInjector) generatedComponent())
          .inject((VIPCenterActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the fallback for view models the component does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
