/*
 * Connects SubscribeManagerActivity to Hilt's activity component. The constructor registers a
 * context-available listener. When that listener fires, injectOnce takes the component from the
 * lazily built ActivityComponentManager and injects the activity through
 * SubscribeManagerActivitySubcomponent. Injected fields are therefore unset until the context is
 * available.
 */
package com.bralevex.action.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

/** Hilt base class for {@link SubscribeManagerActivity}: injects the activity once its context is available. */
public abstract class Hilt_SubscribeManagerActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the double-checked lock in componentManager() lets other threads see only a
   * fully built manager.
   */
  public volatile ActivityComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  public Hilt_SubscribeManagerActivity() {
    super();
    // Registered in the constructor so the callback is in place before the context becomes
    // available.
    addContextListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both passed the outer check from
        // each building a manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectOnce() {
    if (!injectionDone) {
      // Set before the injection call, so a repeated context callback does not inject again.
      injectionDone = true;
      ((SubscribeManagerActivitySubcomponent) generatedComponent())
          .injectSubscribeManagerActivity(((SubscribeManagerActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels requested through this activity are created
    // by Hilt's factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
