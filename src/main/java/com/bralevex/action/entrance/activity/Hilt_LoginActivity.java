/*
 * Base for an MVP activity that gets its fields from Hilt. A listener added in the constructor
 * calls injectOnce when the context is available, which casts this to LoginActivity and hands it
 * to LoginActivitySubcomponent. The component comes from an ActivityComponentManager created on
 * first use, and default ViewModels are built through Hilt's activity factory.
 */
package com.bralevex.action.entrance.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.MvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;

/** Login 登录页 Activity 基类（Hilt 注入支持）。 */
public abstract class Hilt_LoginActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {


  // ✅ Activity 组件管理器实例
  public volatile ActivityComponentManager componentManagerInstance;

  /**
   * Lock for the one-time creation of componentManagerInstance; the volatile field lets the fast
   * path skip it once set.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Marks injection as started; it is flipped before the call, so injection runs at most once per
   * instance.
   */
  public boolean injectionDone = false;
  public Hilt_LoginActivity() {
    super();

    // Called from the constructor so the listener is in place before creation makes the context
    // available.
    addContextListener();
  }

  // ✅ 注册上下文监听：在 Context 就绪后触发注入
  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, creating it on first call; injectOnce casts the result to
    // LoginActivitySubcomponent.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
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
      ((LoginActivitySubcomponent) generatedComponent())
          .injectLoginActivity(((LoginActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
