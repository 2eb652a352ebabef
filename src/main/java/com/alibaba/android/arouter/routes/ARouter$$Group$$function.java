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
    atlas.put("/function/reloading/SetCallShowPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivity.class, "/function/reloading/SetCallShowPreviewActivity", "function", new java.util.HashMap<String, Integer>(){{put("videoId", 4); put("videoPrice", 11); }}, -1, -2147483648));
    atlas.put("/function/reloading/SetCallShowSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity.class, "/function/reloading/SetCallShowSuccessActivity", "function", new java.util.HashMap<String, Integer>(){{put("videoCover", 8); put("videoId", 11); put("pageFrom", 11); }}, -1, -2147483648));
    atlas.put("/function/reloading/SetCallShowVIPRemindActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity.class, "/function/reloading/SetCallShowVIPRemindActivity", "function", new java.util.HashMap<String, Integer>(){{put("videoId", 4); put("videoPrice", 11); put("videoCover", 8); put("videoUrl", 8); put("remindContent", 8); put("orderFrom", 8); }}, -1, -2147483648));
    atlas.put("/function/reloading/SetWallPagerPayActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity.class, "/function/reloading/SetWallPagerPayActivity", "function", new java.util.HashMap<String, Integer>(){{put("videoId", 4); put("videoPrice", 11); }}, -1, -2147483648));
    atlas.put("/function/reloading/SetWallPagerSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.common.activity.SetWallPagerSuccessActivity.class, "/function/reloading/SetWallPagerSuccessActivity", "function", new java.util.HashMap<String, Integer>(){{put("videoId", 4); put("videoCover", 8); }}, -1, -2147483648));
    atlas.put("/function/reloading/SetWallPagerVIPRemindActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity.class, "/function/reloading/SetWallPagerVIPRemindActivity", "function", new java.util.HashMap<String, Integer>(){{put("videoPrice", 11); put("videoId", 4); put("orderFrom", 8); put("remindContent", 11); put("videoCover", 11); put("videoUrl", 11); }}, -1, -2147483648));
    atlas.put("/function/reloading/extra/CallShowActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.extra.activity.CallShowActivity.class, "/function/reloading/extra/CallShowActivity", "function", null, -1, -2147483648));
    atlas.put("/function/reloading/CallShowMakeSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity.class, "/function/reloading/CallShowMakeSuccessActivity", "function", new java.util.HashMap<String, Integer>(){{put("videoPrice", 11); }}, -1, -2147483648));
    atlas.put("/function/reloading/CallShowMakingActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity.class, "/function/reloading/CallShowMakingActivity", "function", new java.util.HashMap<String, Integer>(){{put("changeFaceBean", 10); put("videoPrice", 11); put("isCallShowBuy", 0); put("changeFaceTaskBean", 10); }}, -1, -2147483648));
    atlas.put("/function/reloading/CallShowPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity.class, "/function/reloading/CallShowPreviewActivity", "function", null, -1, -2147483648));
    atlas.put("/function/reloading/CallShowSpecialDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity.class, "/function/reloading/CallShowSpecialDetailsActivity", "function", new java.util.HashMap<String, Integer>(){{put("bean", 10); }}, -1, -2147483648));
    atlas.put("/function/reloading/extra/CallShowListFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment.class, "/function/reloading/extra/CallShowListFragment", "function", new java.util.HashMap<String, Integer>(){{put("tabType", 3); put("tabId", 4); }}, -1, -2147483648));
    atlas.put("/function/reloading/extra/CallShowRecommendListFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment.class, "/function/reloading/extra/CallShowRecommendListFragment", "function", null, -1, -2147483648));
  }
}
