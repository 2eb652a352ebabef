/*
 * Base of CustomFaceSwapActivity that builds the activity's Hilt component on demand and injects
 * the activity when its context becomes available, which ComponentActivity signals from its
 * onCreate. componentManager creates a single ActivityComponentManager under a lock,
 * generatedComponent asks it for the component, and inject casts that component to
 * CustomFaceFragmentInjector to inject the activity. The default ViewModel factory is wrapped in
 * Hilt's activity factory.
 */
package com.elvivan.module.customface;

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

/** Hilt base class for {@link CustomFaceSwapActivity}: injects the activity once its context is available. */
public abstract class Hilt_CustomFaceSwapActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>, T> extends BaseListActivity<VB, V, P, T> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CustomFaceSwapActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the volatile field is read without the lock, and the lock guards only the
    // first creation, so two threads asking at once still share one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Injects this instance once; the flag is set first, so a nested call does nothing. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CustomFaceFragmentInjector) generatedComponent()).inject(UnsafeCasts.<CustomFaceSwapActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested without an explicit factory go through Hilt's factory, with the
    // activity's own default behind it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
