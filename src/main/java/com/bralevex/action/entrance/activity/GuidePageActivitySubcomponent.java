package com.bralevex.action.entrance.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Guide 新手引导页面的 Hilt 入口点：
 * - 安装在 ActivityComponent 中；
 * - 提供注入接口供 GuidePageActivity 注入依赖。
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)  // ✅ 作用域：Activity
@OriginatingElement(
    topLevelClass = com.bralevex.action.entrance.activity.GuidePageActivity.class  // ✅ 标记来源类
)
public interface GuidePageActivitySubcomponent {
  // ✅ 注入 GuidePageActivity 依赖
  void injectGuidePageActivity(GuidePageActivity guidePageActivity);
}
