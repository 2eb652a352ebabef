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
    atlas.put("/app/entrance/MainActivity", RouteMeta.build(RouteType.ACTIVITY, com.bralevex.action.entrance.activity.MainActivity.class, "/app/entrance/MainActivity", "app", null, -1, -2147483648));
    atlas.put("/app/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, com.bralevex.action.home.HomeFragment.class, "/app/home/HomeFragment", "app", null, -1, -2147483648));
  }
}
