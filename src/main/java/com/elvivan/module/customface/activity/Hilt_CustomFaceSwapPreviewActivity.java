package com.elvivan.module.customface.activity;

import android.content.Context;
import android.view.View;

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

/** Hilt base class for {@link CustomFaceSwapPreviewActivity} (the face and submit page): injects the activity once its context is available. */
public abstract class Hilt_CustomFaceSwapPreviewActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CustomFaceSwapPreviewActivity() {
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
      ((CustomFaceActivitySubcomponent) generatedComponent()).inject(UnsafeCasts.<CustomFaceSwapPreviewActivity>unsafeCast(this));
    }
  }

  /** The views whose clicks reach onClick (where the click aspect's SingleClick applies). */
  public void clickJoinPoint(View... views) {
    setClickListeners(views);
  }

  /** The presenter that uploads the face and submits the making. */
  public P getVideoMaker() {
    return getPresenter();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
