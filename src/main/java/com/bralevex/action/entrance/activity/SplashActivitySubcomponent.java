package com.bralevex.action.entrance.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Splash 启动页面的 Hilt 入口点：
 * - 安装在 ActivityComponent 中；
 * - 提供注入接口供 SplashActivity 注入依赖。
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)  // ✅ 作用域：Activity
@OriginatingElement(
    topLevelClass = com.bralevex.action.entrance.activity.SplashActivity.class  // ✅ 标记来源类
)
public interface SplashActivitySubcomponent {
  // ✅ 注入 SplashActivity 依赖
  void injectSplashActivity(SplashActivity splashActivity);
}
