package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * ARouter's generated route table of group "function" (what arouter-compiler writes, written out).
 */
public class ARouter$$Group$$function implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/function/home/UnlockAllWallPagerPayActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity.class, "/function/home/UnlockAllWallPagerPayActivity", "function", new java.util.HashMap<String, Integer>(){{put("videoCover", 8); put("videoUrl", 8); }}, -1, -2147483648));
    atlas.put("/function/reloading/ReloadingVideoMakeSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity.class, "/function/reloading/ReloadingVideoMakeSuccessActivity", "function", new java.util.HashMap<String, Integer>(){{put("changeFaceBean", 10); put("pageStartFrom", 3); put("orderFrom", 8); }}, -1, -2147483648));
    atlas.put("/function/reloading/ReloadingVideoMakingActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity.class, "/function/reloading/ReloadingVideoMakingActivity", "function", new java.util.HashMap<String, Integer>(){{put("changeFaceBean", 10); put("changeFaceTaskBean", 10); put("orderFrom", 8); put("pageStartFrom", 11); put("reloadingErrorCode", 11); }}, -1, -2147483648));
    atlas.put("/function/reloading/ReloadingListFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment.class, "/function/reloading/ReloadingListFragment", "function", new java.util.HashMap<String, Integer>(){{put("reloadingType", 3); put("tabType", 3); put("tabId", 4); }}, -1, -2147483648));
    atlas.put("/function/reloading/ReloadingRecommendListFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment.class, "/function/reloading/ReloadingRecommendListFragment", "function", new java.util.HashMap<String, Integer>(){{put("tabType", 3); }}, -1, -2147483648));
    atlas.put("/function/reloading/effect/EffectAvatarFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.function.reloading.effect.EffectAvatarFragment.class, "/function/reloading/effect/EffectAvatarFragment", "function", null, -1, -2147483648));
    atlas.put("/function/reloading/face/ChangePhotoFaceFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment.class, "/function/reloading/face/ChangePhotoFaceFragment", "function", null, -1, -2147483648));
    atlas.put("/function/reloading/face/ChangeVideoFaceFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment.class, "/function/reloading/face/ChangeVideoFaceFragment", "function", null, -1, -2147483648));
  }
}
