/*
 * Gives the bind-mobile login activity its own activity component and injects its fields at most
 * once. The constructor registers a context listener that calls injectIfNecessary. That method
 * gets the component through generatedComponent, whose manager componentManager creates on first
 * use, and casts it to BindMobileLoginActivityInjector to inject. The default view-model factory
 * is wrapped so view models are resolved through the same component.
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
    Hilt_BindMobileLoginActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager first runs; volatile so the unlocked null check sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BindMobileLoginActivity() {
    super();
    // Registered in the constructor so the listener is in place before the context arrives and
    // injection can run then.
    registerOnContextAvailableListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second check under the lock stops two threads from each creating
    // a manager.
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
      // Set before inject runs, so a repeated call, including one made from inside inject, skips
      // injection.
      injected = true;
      ((BindMobileLoginActivityInjector) generatedComponent())
          .inject((BindMobileLoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in and kept as the fallback for view models the component
    // does not supply.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
