package com.bralevex.action.entrance.activity;

import dagger.MembersInjector;

import com.bralevex.action.entrance.adapter.GuideIndicatorAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Guide 引导页 Activity 注入器（由 Hilt 生成实现）：
 * - 为 GuidePageActivity 中的字段执行依赖注入。
 *
 * <p>Dagger/Hilt 的关键职责：
 * <ol>
 *     <li>实现 {@link MembersInjector} 接口，使 Hilt 知道「如何把依赖塞进 Activity 字段」。</li>
 *     <li>保存所有需要注入的依赖（比如下面的 Provider）。</li>
 *     <li>提供静态工厂方法 {@link #create} 供组件初始化时调用。</li>
 * </ol>
 */
@DaggerGenerated // ✅ 标记：此类为 Dagger 自动生成的代码。
public final class GuidePageActivityMembersInjector implements MembersInjector<GuidePageActivity> {
  // ✅ 保存所有依赖项的 Provider 提供者。
  //    这里表示当前 Activity 需要的依赖：GuideIndicatorAdapter。
  public final Provider<GuideIndicatorAdapter> adapterProvider;

  /**
   * ✅ 构造函数，注入所有依赖的 Provider。
   *
   * @param adapterProvider 用于提供 GuideIndicatorAdapter 实例。
   */
  public GuidePageActivityMembersInjector(Provider<GuideIndicatorAdapter> adapterProvider) {
    // The provider is stored, not an adapter. injectMembers calls get() on every injection, so
    // each injected activity receives whatever the provider yields at that moment.
    this.adapterProvider = adapterProvider; // 保存依赖引用。
  }

  /**
   * ✅ 执行成员注入：为 GuidePageActivity 的字段赋值。
   * <p>
   * 这是实际的依赖注入动作。
   *
   * @param instance 当前被注入的 GuidePageActivity 实例。
   */
  @Override
  public void injectMembers(GuidePageActivity instance) {
    // ✅ 将依赖注入到 Activity 的字段中。
    injectMGuideIndicatorAdapter(instance, adapterProvider.get());
  }

  /**
   * ✅ 创建一个新的 MembersInjector 实例。
   *
   * @param adapterProvider 指定如何提供 GuideIndicatorAdapter 实例。
   * @return 一个配置好的 MembersInjector 实例。
   */
  public static MembersInjector<GuidePageActivity> create(
      Provider<GuideIndicatorAdapter> adapterProvider) {
    // Each call returns a new injector around the given provider. No instance is cached here.
    return new GuidePageActivityMembersInjector(adapterProvider);
  }

  /**
   * ✅ 注入 GuidePageActivity 的 mGuideIndicatorAdapter 字段。
   * <p>
   * InjectedFieldSignature 注解标明唯一注入位置。
   * 这里实际执行字段赋值操作。
   *
   * @param instance GuidePageActivity 实例。
   * @param mGuideIndicatorAdapter 从 Provider 获取到的适配器实例。
   */
  @InjectedFieldSignature("com.bralevex.action.entrance.activity.GuidePageActivity.mGuideIndicatorAdapter")
  public static void injectMGuideIndicatorAdapter(
      GuidePageActivity instance,
      GuideIndicatorAdapter mGuideIndicatorAdapter) {
    // ✅ 直接将依赖实例赋值给 Activity 的字段。
    instance.mGuideIndicatorAdapter = mGuideIndicatorAdapter;
  }
}
