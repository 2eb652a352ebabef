package com.bralevex.action.effect;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Effect 模块的 Hilt 入口点：
 * - 安装在 FragmentComponent 中；
 * - 提供注入接口供 EffectFragment 注入依赖。
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)  // ✅ 作用域：Fragment 生命周期
@OriginatingElement(
    topLevelClass = EffectFragment.class  // ✅ 标记来源类
)
public interface EffectFragmentSubcomponent {
  // ✅ 注入 EffectFragment 依赖
  void injectEffectFragment(EffectFragment effectFragment);
}
