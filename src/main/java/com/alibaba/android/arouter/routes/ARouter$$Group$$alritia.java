/*
 * Registers the five "alritia" activity routes with ARouter, which calls loadInto to fill its
 * table the first time a path of this group is looked up. Each path's first segment must match the
 * group name passed beside it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * ARouter's generated route table of group "alritia" (what arouter-compiler writes, written out).
 */
public class ARouter$$Group$$alritia implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/alritia/AlriTiaOpenPopActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.alritia.activity.AlriTiaOpenPopActivity.class, "/alritia/AlriTiaOpenPopActivity", "alritia", null, -1, -2147483648));
    // The path keeps the name AlriTiaCenterActivity but opens AlriTiaSubscribeActivity; callers
    // navigate by path, so the path string is what must stay stable.
    atlas.put("/alritia/AlriTiaCenterActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.alritia.activity.AlriTiaSubscribeActivity.class, "/alritia/AlriTiaCenterActivity", "alritia", null, -1, -2147483648));
    atlas.put("/alritia/AlriTiaUnsubscribeActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.alritia.activity.AlriTiaUnsubscribeActivity.class, "/alritia/AlriTiaUnsubscribeActivity", "alritia", null, -1, -2147483648));
    // pageFrom is declared with kind 3, which is INT in ARouter's TypeKind ordinals, so a value
    // given in a URI is parsed as an int.
    atlas.put("/alritia/ACTIVITY_CREATE_ORDER", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.alritia.activity.CreateOrderActivity.class, "/alritia/ACTIVITY_CREATE_ORDER", "alritia", new java.util.HashMap<String, Integer>(){{put("pageFrom", 3); }}, -1, -2147483648));
    atlas.put("/alritia/MusicZoneActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.alritia.activity.MusicZoneActivity.class, "/alritia/MusicZoneActivity", "alritia", null, -1, -2147483648));
  }
}
