/*
 * Adds Hilt injection to VideoPreviewActivity over BaseMvpActivity, and also exposes the view
 * binding under a second field along with two status-bar flags. A listener registered in the
 * constructor calls inject when a context is available. inject reaches the lazily created activity
 * component, casts it to VideoPreviewActivityInjector and fills the activity. componentManager
 * builds the manager at most once under componentManagerLock, and the injected flag keeps
 * injection to a single run.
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

import me.charity.core.base.activity.BaseMvpActivity;

/**
 * Hilt base class that lazily creates the activity component manager and
 * injects this activity once a context is available.
 */
public abstract class Hilt_VideoPreviewActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /** The binding under the name the screen uses (mBinding, set once onCreate made it). */
  protected VB binding;

  @Override
  public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Copied after super.onCreate so that mBinding already holds the created binding; this is a
    // one-time copy, so a later change to mBinding does not reach binding.
    binding = mBinding;
  }

  /** Whether the screen keeps the status bar's own space, and with dark text; nothing reads them yet. */
  public boolean isStatusBarEnabled() {
    return true;
  }

  public boolean isLightStatusBar() {
    return true;
  }

  public Hilt_VideoPreviewActivity() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Reached by at most one thread at a time, and only while no manager exists, so every
          // caller gets the same instance.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

    @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set first, so re-entry or a second context event skips the cast and injection below.
      injected = true;
      ((VideoPreviewActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<VideoPreviewActivity>unsafeCast(this));
    }
  }
}
