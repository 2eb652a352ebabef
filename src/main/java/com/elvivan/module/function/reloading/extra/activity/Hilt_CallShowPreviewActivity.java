/*
 * Hilt wiring for CallShowPreviewActivity. A context-available listener registered at construction
 * calls inject. inject takes the component from an ActivityComponentManager that is created on
 * first use. It casts the component to CallShowPreviewActivityInjector and injects this activity.
 * View models are built through Hilt's factory wrapping the superclass default.
 */
package com.elvivan.module.function.reloading.extra.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.mvp.MvpView;
import app.mvp.BasePresenter;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_CallShowPreviewActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB,V,P> implements GeneratedComponentManagerHolder{public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Marked true before the component call, so injection happens at most once per instance.
   */
  public boolean injected = false;

 public Hilt_CallShowPreviewActivity() {
    // Done in the constructor so injection is hooked up before creation makes the context
    // available.
    registerInjectionListener();
  }

  private void registerInjectionListener(){
     addOnContextAvailableListener(new OnContextAvailableListener() {
       @Override
       public void onContextAvailable(Context context) {
         inject();
       }
     });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Volatile read plus a locked recheck: the manager is built once even if first calls race.
    if (componentManager == null) {
      synchronized (componentLock) {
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
        /*activity=*/ this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CallShowPreviewActivityInjector) generatedComponent()).injectCallShowPreviewActivity(UnsafeCasts.unsafeCast(this));
    }
  }


}
