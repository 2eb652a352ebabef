/*
 * Registers the "app" group's thirteen routes, seven activities and six fragments, each under a
 * path beginning with the group name. ARouter fills its table from here the first time one of
 * these paths is looked up. Three routes declare typed extras, whose kinds follow ARouter's
 * TypeKind ordinals.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * ARouter's generated route table of group "app" (what arouter-compiler writes, written out).
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes priority -1 and extra Integer.MIN_VALUE, the route annotation's defaults,
    // so no route here carries a priority or extra flags of its own.
    atlas.put("/app/effect/EffectFragment", RouteMeta.build(RouteType.FRAGMENT, com.bralevex.action.effect.EffectFragment.class, "/app/effect/EffectFragment", "app", null, -1, -2147483648));
    atlas.put("/app/entrance/GuidePageActivity", RouteMeta.build(RouteType.ACTIVITY, com.bralevex.action.entrance.activity.GuidePageActivity.class, "/app/entrance/GuidePageActivity", "app", null, -1, -2147483648));
    atlas.put("/app/entrance/HotSplashActivity", RouteMeta.build(RouteType.ACTIVITY, com.bralevex.action.entrance.activity.HotSplashActivity.class, "/app/entrance/HotSplashActivity", "app", null, -1, -2147483648));
    atlas.put("/app/entrance/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, com.bralevex.action.entrance.activity.LoginActivity.class, "/app/entrance/LoginActivity", "app", null, -1, -2147483648));
    atlas.put("/app/entrance/MainActivity", RouteMeta.build(RouteType.ACTIVITY, com.bralevex.action.entrance.activity.MainActivity.class, "/app/entrance/MainActivity", "app", null, -1, -2147483648));
    atlas.put("/app/entrance/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, com.bralevex.action.entrance.activity.SplashActivity.class, "/app/entrance/SplashActivity", "app", null, -1, -2147483648));
    // The path says GuidePageVideoFragment but opens GuidePageFragment; guidePageBean is its one
    // extra, with kind 10 (PARCELABLE), so the caller puts a Parcelable under that key.
    atlas.put("/app/entrance/GuidePageVideoFragment", RouteMeta.build(RouteType.FRAGMENT, com.bralevex.action.entrance.fragment.GuidePageFragment.class, "/app/entrance/GuidePageVideoFragment", "app", new java.util.HashMap<String, Integer>(){{put("guidePageBean", 10); }}, -1, -2147483648));
    atlas.put("/app/face/ChangeFaceFragment", RouteMeta.build(RouteType.FRAGMENT, com.bralevex.action.face.ChangeFaceFragment.class, "/app/face/ChangeFaceFragment", "app", null, -1, -2147483648));
    // Fragment routes return a new instance when navigated to; nothing is started.
    atlas.put("/app/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, com.bralevex.action.home.HomeFragment.class, "/app/home/HomeFragment", "app", null, -1, -2147483648));
    atlas.put("/app/mine/MineFragment", RouteMeta.build(RouteType.FRAGMENT, com.bralevex.action.mine.MineFragment.class, "/app/mine/MineFragment", "app", null, -1, -2147483648));
    // bean has kind 9, SERIALIZABLE, so it is passed as a Serializable extra;
    // SubscribeManagerActivity below declares the same.
    atlas.put("/app/mine/CommonProblemActivity", RouteMeta.build(RouteType.ACTIVITY, com.bralevex.action.mine.activity.CommonProblemActivity.class, "/app/mine/CommonProblemActivity", "app", new java.util.HashMap<String, Integer>(){{put("bean", 9); }}, -1, -2147483648));
    atlas.put("/app/template/TemplateFragment", RouteMeta.build(RouteType.FRAGMENT, com.bralevex.action.template.TemplateFragment.class, "/app/template/TemplateFragment", "app", null, -1, -2147483648));
    atlas.put("/app/mine/SubscribeManagerActivity", RouteMeta.build(RouteType.ACTIVITY, com.bralevex.action.mine.activity.SubscribeManagerActivity.class, "/app/mine/SubscribeManagerActivity", "app", new java.util.HashMap<String, Integer>(){{put("bean", 9); }}, -1, -2147483648));
  }
}
