package com.bralevex.action.entrance.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * {@link MainActivity} 的 Hilt 入口点。
 *
 * <p>通过 {@link InstallIn} 将其安装到 {@link ActivityComponent}，
 * 使 {@link MainActivity} 可以获得 Activity 级别的依赖注入支持。
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)  // ✅ 作用域：Activity 组件
@OriginatingElement(
        topLevelClass = com.bralevex.action.entrance.activity.MainActivity.class              // ✅ 标记来源类
)
public interface MainActivitySubcomponent {

  /**
   * 为 {@link MainActivity} 执行成员注入。
   *
   * @param mainActivity 需要注入依赖的主页 Activity 实例
   */
  void injectMainActivity(MainActivity mainActivity);
}
