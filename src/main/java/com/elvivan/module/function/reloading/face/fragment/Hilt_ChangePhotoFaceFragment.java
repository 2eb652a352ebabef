/*
 * Gives the photo face fragment Hilt's context wrapper and fragment component, and injects it when
 * it attaches. Both onAttach overloads call initializeContext and then inject, so the wrapper is
 * built once and injection runs once per instance. componentManager is created lazily under
 * componentLock and backs generatedComponent, which inject casts to
 * ChangePhotoFaceFragmentComponent. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route the fragment's context, inflation and view models
 * through that component.
 */
package com.elvivan.module.function.reloading.face.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.mvp.MvpView;
import app.mvp.BasePresenter;

import dagger.hilt.android.flags.FragmentGetContextFix;

import me.charity.core.base.fragment.BaseMvpFragment;

/**
 * Base for ChangePhotoFaceFragment. It supplies a context wrapper and the fragment component, and
 * injects on the first attach.
 */
public abstract class Hilt_ChangePhotoFaceFragment<VB extends ViewBinding, V extends MvpView,P extends BasePresenter<V>> extends BaseMvpFragment<VB,V,P> implements GeneratedComponentManagerHolder{public ContextWrapper baseContext;
  public boolean disableGetContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Later calls keep the first wrapper, so the flag is read from the context seen at the first
   * attach.
   */
  private void initializeContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager(){
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock keeps two threads from each creating one.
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
  public Context getContext() {
    // After detach the super context is null; unless the fix flag is off, callers get null instead
    // of the wrapper kept from the earlier attach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before the component call, so a second attach cannot inject twice.
    if (!injected) {
      injected = true;
      ((ChangePhotoFaceFragmentComponent) generatedComponent()).injectChangePhotoFaceFragment(UnsafeCasts.<ChangePhotoFaceFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context that wraps this fragment, so they can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }


  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper baseContext = this.baseContext;

    // A wrapper left from an earlier attach must belong to the same activity; reattaching the
    // fragment to another activity fails this check.
    Preconditions.checkState(
        baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initializeContext();
    inject();
  }
}
