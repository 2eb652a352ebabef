/*
 * Performs Hilt field injection for EffectPictureVideoActivity as soon as its context is
 * available. The constructor registers a context listener that calls inject. inject obtains the
 * activity component from componentManager and casts it to EffectPictureVideoActivityInjector.
 * componentManager builds its manager lazily under double-checked locking, and the injected flag
 * keeps injection to one pass.
 */
package com.elvivan.module.function.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.mvp.BasePresenter;
import app.mvp.MvpView;

import me.charity.core.base.activity.BaseMvpActivity;

/**
 * Base class that wires dependency injection into {@link EffectPictureVideoActivity}.
 */
public abstract class Hilt_EffectPictureVideoActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB,V,P> implements GeneratedComponentManagerHolder {

  public Hilt_EffectPictureVideoActivity() {
    super();
    // The constructor cannot inject directly because the activity has no context yet, so injection
    // is tied to the context callback.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Called at most once per instance, from inside the lock in componentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }  
    return componentManager;   
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call here makes componentManager create the manager.
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EffectPictureVideoActivityInjector) generatedComponent())
          .inject((EffectPictureVideoActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Starts false and becomes true on the first inject call. No shown code resets it.
   */
  public boolean injected = false;
}
