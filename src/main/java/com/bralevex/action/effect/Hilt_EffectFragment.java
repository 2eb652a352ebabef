/*
 * Adds Hilt injection to a binding fragment: on attach it wraps the host context, creates the
 * component manager on first use under a lock, and injects fields once through
 * EffectFragmentSubcomponent, with this cast to EffectFragment. getContext and the layout inflater
 * hand out wrapped contexts so lookups through them reach the fragment's component. onAttach must
 * run before getContext can return the wrapper.
 */
package com.bralevex.action.effect;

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

import me.charity.core.base.fragment.BaseBindingFragment;

/**
 * Effect 片段基类（由 Hilt 生成依赖注入逻辑）：
 * - 自动完成依赖注入初始化；
 * - 在 onAttach 时执行一次注入。
 */
public abstract class Hilt_EffectFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements GeneratedComponentManagerHolder {

  /**
   * Built once, when a host context first exists, and never cleared, so a later re-attach reuses
   * the same wrapper.
   */
  public ContextWrapper baseContext;

  /**
   * Fixed when baseContext is built; when true, getContext keeps returning the wrapper after the
   * host context is gone.
   */
  public boolean fallbackContextEnabled;

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectOnce, so this flag keeps one attach from injecting twice.
   */
  public boolean injectionDone = false;

  // ✅ 创建组件管理器（与当前 Fragment 关联）
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // ✅ 初始化基础 Context，用于 getContext() 返回注入后的上下文
  public final void initializeBaseContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackContextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host and no fallback this returns null, as Fragment does; fallback is only true once
    // baseContext exists, so any wrapper returned here is non-null.
    if (super.getContext() == null && !fallbackContextEnabled) {
      return null;
    }
    initializeBaseContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds its own ViewModels and hands the rest to the inherited
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  // ✅ 生成组件实例（由 Dagger 提供）
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // ✅ 确保注入只执行一次
  public void injectOnce() {
    if (!injectionDone) {
      injectionDone = true;
      ((EffectFragmentSubcomponent) generatedComponent())
          .injectEffectFragment(((EffectFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  // ✅ 懒加载创建 FragmentComponentManager
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super runs first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeBaseContext();
    injectOnce(); // ✅ 自动在 attach 时执行注入
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated for this fragment can reach its
    // component.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  // 旧版 onAttach(Activity) 回调同样需要完成上下文初始化与注入。
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // 若 baseContext 已存在，其所属 Activity 应与本次附加的 Activity 相同。
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments " +
            "should not be retained.");
    initializeBaseContext();
    injectOnce();
  }
}
