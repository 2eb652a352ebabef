/*
 * Base class that injects UseTutorialActivity's members. A context-available listener registered
 * in the constructor calls injectOnce, which casts the activity component to
 * UseTutorialActivityInjector and fills the activity. That component is reached through an
 * ActivityComponentManager created lazily under componentManagerLock. The default view-model
 * factory is wrapped so view models can come from the same component.
 */
package com.elvivan.module.aichat.activity;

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

/** Hilt base class for {@link UseTutorialActivity}: injects the activity once its context is available. */
public abstract class Hilt_UseTutorialActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

  /**
   * Read once without locking and again inside componentManagerLock; volatile makes the first read
   * see a fully built manager.
   */
  public volatile ActivityComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector runs, so only the first call to injectOnce injects.
   */
  public boolean injectionDone = false;

  public Hilt_UseTutorialActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new ActivityComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectOnce() {
    if (!injectionDone) {
      injectionDone = true;
      ((UseTutorialActivityInjector) generatedComponent()).injectUseTutorialActivity(UnsafeCasts.<UseTutorialActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the inherited factory as the fallback passed to Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
