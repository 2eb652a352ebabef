/*
 * Adds Hilt injection to AIAnimeRecordActivity on top of BasePreloadActivity. A listener
 * registered in the constructor calls inject when a context becomes available. inject reaches the
 * activity component, which componentManager creates lazily and once, and casts it to
 * AIAnimeRecordActivityInjector to fill the fields. The injected flag and the manager are the
 * state these steps share.
 */
package com.elvivan.module.aianime.activity;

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

import me.charity.core.base.activity.BasePreloadActivity;

/**
 * Hilt base class that lazily creates the activity component manager and
 * injects this activity once a context is available.
 */
public abstract class Hilt_AIAnimeRecordActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>, T> extends BasePreloadActivity<VB, V, P, T> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AIAnimeRecordActivity() {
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

  public void inject() {
    if (!injected) {
      // The flag flips before the injector call, so any later inject call is a no-op even if this
      // one is still in progress or failed.
      injected = true;
      ((AIAnimeRecordActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<AIAnimeRecordActivity>unsafeCast(this));
    }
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
    // Hilt's factory handles the ViewModels it knows, and the factory from the superclass remains
    // the fallback for any others.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

    @Override
  public final Object generatedComponent() {
    // Returns the component that inject casts to AIAnimeRecordActivityInjector; the first call
    // here also creates the manager.
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
