/*
 * Gives CallShowActivity its Hilt wiring. The constructor registers a listener that calls inject
 * once the activity's context becomes available during creation. inject gets the activity
 * component through a lazily built ActivityComponentManager, casts it to CallShowActivityInjector
 * and passes itself in for member injection. View models use Hilt's default factory wrapped around
 * the superclass one.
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

public abstract class Hilt_CallShowActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB,V,P> implements GeneratedComponentManagerHolder{public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set before the component call, so a second context-available event does not inject again.
   */
  public boolean injected = false;

 public Hilt_CallShowActivity() {
    // Registered in the constructor so the listener is in place before creation dispatches context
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
    // The outer check avoids locking once the manager exists; the inner one, under componentLock,
    // stops racing callers from building two.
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
      ((CallShowActivityInjector) generatedComponent()).injectCallShowActivity(UnsafeCasts.unsafeCast(this));
    }
  }


}
