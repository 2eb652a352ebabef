/*
 * Hilt base for the main MVP activity: injection is triggered from a context-available listener
 * set up in the constructor, and injectOnce passes this, cast to MainActivity, to
 * MainActivitySubcomponent a single time. componentManager() builds an ActivityComponentManager on
 * first call with double-checked locking, and getDefaultViewModelProviderFactory wraps the
 * inherited factory in Hilt's.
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

/** Main 主页 Activity 基类（Hilt 注入支持）。 */
public abstract class Hilt_MainActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {


  // ✅ Activity 组件管理器实例
  public volatile ActivityComponentManager componentManagerInstance;

  /**
   * Monitor for creating componentManagerInstance once when several threads call
   * componentManager() together.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Checked and set by injectOnce; it stays true for the life of the instance.
   */
  public boolean injectionDone = false;

  public Hilt_MainActivity() {
    super();

    // Registering here means injected fields are set once super.onCreate has run.
    addContextListener();
  }

  // ✅ 懒加载创建 ActivityComponentManager（与当前 Activity 绑定）
  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read comes first and the lock is taken only while the manager is still null;
    // the second check stops a waiting thread from creating another.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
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
    return componentManager().generatedComponent();
  }

  // ✅ 执行一次性依赖注入（只执行一次）
  public void injectOnce() {
    if (!injectionDone) {
      injectionDone = true;
      // ✅ 注入宿主 Activity 对象（完成字段注入）
      ((MainActivitySubcomponent) generatedComponent())
          .injectMainActivity(((MainActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
