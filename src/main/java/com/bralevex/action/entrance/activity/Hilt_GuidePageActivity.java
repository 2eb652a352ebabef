/*
 * Adds Hilt injection to a binding activity. The constructor registers a context listener, and
 * when the activity's context becomes available it injects fields once through
 * GuidePageActivitySubcomponent, using a component manager built lazily under a lock. ViewModels
 * come from Hilt's activity factory, with the inherited one as delegate.
 */
package com.bralevex.action.entrance.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * Guide 引导页 Activity 基类（Hilt 注入支持）：
 * - 初始化 ActivityComponentManager；
 * - 注册上下文监听以触发 inject；
 * - 提供默认 ViewModelFactory。
 */
public abstract class Hilt_GuidePageActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {


  // ✅ Activity 组件管理器实例
  public volatile ActivityComponentManager componentManagerInstance;

  /**
   * Guards the double-checked creation in componentManager(); componentManagerInstance is volatile
   * so the unlocked read sees a finished object.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any later context callback leaves fields untouched.
   */
  public boolean injectionDone = false;

  public Hilt_GuidePageActivity() {
    super();

    // Registered in the constructor so the listener is in place before the context is made
    // available during creation.
    addContextListener();
  }

  // ✅ 懒加载创建 ActivityComponentManager（与当前 Activity 绑定）
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  // ✅ 执行一次性依赖注入（只执行一次）
  public void injectOnce() {
    if (!injectionDone) {
      injectionDone = true;
      // ✅ 注入宿主 Activity 对象（完成字段注入）
      ((GuidePageActivitySubcomponent) generatedComponent())
          .injectGuidePageActivity(((GuidePageActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  // ✅ 注册上下文监听：在 Context 就绪后触发注入
  public final void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * Not final, so a subclass can supply its own manager; componentManager() calls it under the
   * lock while no manager exists.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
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
}
