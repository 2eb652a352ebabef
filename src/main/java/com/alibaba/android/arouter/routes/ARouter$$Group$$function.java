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
  }
}
