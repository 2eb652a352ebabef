package com.bralevex.action.entrance.activity;

import dagger.MembersInjector;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import mvp.MainViewModel;

import com.bralevex.action.home.adapter.MainTabAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Main 主页 Activity 注入器（由 Hilt 生成实现）：
 * - 为 MainActivity 中的字段执行依赖注入。
 *
 * <p>与 {@link GuidePageActivityMembersInjector} 类似，
 * 本类负责为 MainActivity 注入以下依赖：
 * <ul>
 *     <li>{@link MainViewModel} — 页面的 Presenter；</li>
 *     <li>{@link MainTabAdapter} — Tab 导航适配器。</li>
 * </ul>
 *
 * <p>Dagger/Hilt 的核心机制：
 * 通过 {@link MembersInjector#injectMembers(Object)} 将依赖注入到字段中。
 */
@DaggerGenerated // ✅ 标记：表示该类由 Dagger/Hilt 自动生成。
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {

  // ✅ MainViewModel 提供者：负责返回 Presenter 实例。
  public final Provider<MainViewModel> presenterProvider;

  // ✅ MainTabAdapter 提供者：负责返回 Tab 导航适配器实例。
  public final Provider<MainTabAdapter> tabAdapterProvider;

  /**
   * ✅ 构造函数：注入所有依赖项的 Provider。
   *
   * @param presenterProvider 用于提供 MainViewModel 实例。
   * @param tabAdapterProvider 用于提供 MainTabAdapter 实例。
   */
  public MainActivityMembersInjector(
      Provider<MainViewModel> presenterProvider,
      Provider<MainTabAdapter> tabAdapterProvider) {
    // injectMembers reads presenterProvider first. The presenter is set through PresenterInjector
    // before the tab adapter field is assigned.
    this.presenterProvider = presenterProvider;
    // Both providers are queried on every injectMembers call. Nothing is resolved or cached at
    // construction.
    this.tabAdapterProvider = tabAdapterProvider;
  }

  /**
   * ✅ 注入逻辑：为 MainActivity 的字段赋值。
   *
   * @param instance 当前即将被注入依赖的 MainActivity 实例。
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // ✅ 将 MainViewModel 注入到 Activity（通过 PresenterInjector 统一处理）。
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());

    // ✅ 注入 MainTabAdapter 到 Activity 中的字段。
    injectMMainTabAdapter(instance, tabAdapterProvider.get());
  }

  /**
   * ✅ 创建一个新的 MembersInjector 实例。
   *
   * @param presenterProvider 提供 MainViewModel 实例的工厂。
   * @param tabAdapterProvider 提供 MainTabAdapter 实例的工厂。
   * @return 一个完整配置的 MembersInjector 实例。
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainViewModel> presenterProvider,
      Provider<MainTabAdapter> tabAdapterProvider) {
    // The argument order matches the constructor. The two provider types differ, so a swapped pair
    // would not compile.
    return new MainActivityMembersInjector(presenterProvider, tabAdapterProvider);
  }

  /**
   * ✅ 注入 MainActivity 中的字段 mainTabAdapter。
   *
   * <p>InjectedFieldSignature 用于区分注入点，
   * 即标明注入的是哪个类的哪个字段。
   *
   * @param instance 当前 MainActivity 实例。
   * @param mMainTabAdapter 从 Provider 获取到的 MainTabAdapter 实例。
   */
  @InjectedFieldSignature("com.bralevex.action.entrance.activity.MainActivity.mainTabAdapter")
  public static void injectMMainTabAdapter(
      MainActivity instance,
      MainTabAdapter mMainTabAdapter) {
    // ✅ 执行字段赋值（将注入的 adapter 实例放入 Activity 中）。
    instance.mainTabAdapter = mMainTabAdapter;
  }
}
