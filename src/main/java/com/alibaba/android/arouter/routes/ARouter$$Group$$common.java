/*
 * Registers the "common" group's three activity routes; the UserAgreementActivity path opens
 * AgreementActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * ARouter's generated route table of group "common" (what arouter-compiler writes, written out).
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // businessId is a String extra (kind 8) and type an int (kind 3), in ARouter's TypeKind
    // ordinals.
    atlas.put("/common/UserAgreementActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.common.activity.AgreementActivity.class, "/common/UserAgreementActivity", "common", new java.util.HashMap<String, Integer>(){{put("businessId", 8); put("type", 3); }}, -1, -2147483648));
    // mIsCanGoBack has kind 0, BOOLEAN, so a URI value goes through Boolean.parseBoolean, and only
    // "true" in any letter case gives true.
    atlas.put("/common/BindMobileLoginActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.common.activity.BindMobileLoginActivity.class, "/common/BindMobileLoginActivity", "common", new java.util.HashMap<String, Integer>(){{put("mIsCanGoBack", 0); }}, -1, -2147483648));
    atlas.put("/common/VIPCenterActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.common.activity.VIPCenterActivity.class, "/common/VIPCenterActivity", "common", null, -1, -2147483648));
  }
}
