/*
 * Hilt wiring for CallShowSpecialDetailsActivity, which extends BasePreloadActivity and passes the
 * extra type parameter T through to it. The constructor registers a listener that calls inject
 * once the context is available. inject gets the component from a lazily built
 * ActivityComponentManager, casts it to CallShowSpecialDetailsActivityInjector and passes this
 * activity in. View models use Hilt's default factory around the superclass one.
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

import me.charity.core.base.activity.BasePreloadActivity;

public abstract class Hilt_CallShowSpecialDetailsActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>,T> extends BasePreloadActivity<VB,V,P,T> implements GeneratedComponentManagerHolder{public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set before the component call, so repeated context-available events do not inject twice.
   */
  public boolean injected = false;

 public Hilt_CallShowSpecialDetailsActivity() {
    // Registered at construction so the listener is present before creation dispatches context
    // availability.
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
    // The outer check skips locking after creation; the inner check under componentLock keeps
    // racing callers from creating two managers.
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
      ((CallShowSpecialDetailsActivityInjector) generatedComponent()).injectCallShowSpecialDetailsActivity(UnsafeCasts.unsafeCast(this));
    }
  }


}
