/*
 * Gives the splash MVP activity Hilt field injection. A listener registered by the constructor
 * calls injectOnce when the context becomes available. injectOnce gets the activity component from
 * a lazily created ActivityComponentManager and injects this, cast to SplashActivity, through
 * SplashActivitySubcomponent once. ViewModels without an explicit factory use Hilt's activity
 * factory over the inherited one.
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

/**
 * Splash 启动页 Activity 基类（由 Hilt 生成依赖注入逻辑）：
 * - 初始化 ActivityComponentManager；
 * - 注册上下文监听以触发 inject；
 * - 提供默认 ViewModelFactory。
 */
public abstract class Hilt_SplashActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {


  // ✅ Activity 组件管理器实例
  public volatile ActivityComponentManager componentManagerInstance;

  /**
   * Only taken on the slow path of componentManager(), while componentManagerInstance is still
   * null.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Once true, injectOnce does nothing, so repeat callbacks do not inject a second time.
   */
  public boolean injectionDone = false;

  public Hilt_SplashActivity() {
    super();

    // Added during construction, so the listener exists before the context becomes available
    // during creation.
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
      ((SplashActivitySubcomponent) generatedComponent())
          .injectSplashActivity(((SplashActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Binds the manager to this activity; componentManager() calls it inside the lock so only one is
   * kept.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Reaching the component this way creates the manager first if it does not exist yet.
    return componentManager().generatedComponent();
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
