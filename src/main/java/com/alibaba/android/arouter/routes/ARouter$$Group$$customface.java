/*
 * Registers the "customface" group's three activity routes, two of which declare typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * ARouter's generated route table of group "customface" (what arouter-compiler writes, written out).
 */
public class ARouter$$Group$$customface implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/customface/CustomFaceSwapActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.customface.CustomFaceSwapActivity.class, "/customface/CustomFaceSwapActivity", "customface", null, -1, -2147483648));
    // videoDesPath is a String extra, kind 8 in ARouter's TypeKind ordinals.
    atlas.put("/customface/CustomFaceSwapCroppingActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.customface.activity.CustomFaceSwapCroppingActivity.class, "/customface/CustomFaceSwapCroppingActivity", "customface", new java.util.HashMap<String, Integer>(){{put("videoDesPath", 8); }}, -1, -2147483648));
    // Four extras: videoDesPath as a String (8), videoWidth and videoHeight as ints (3), and
    // reloadingBean as a Parcelable (10).
    atlas.put("/customface/CustomFaceSwapPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.customface.activity.CustomFaceSwapPreviewActivity.class, "/customface/CustomFaceSwapPreviewActivity", "customface", new java.util.HashMap<String, Integer>(){{put("videoDesPath", 8); put("videoWidth", 3); put("videoHeight", 3); put("reloadingBean", 10); }}, -1, -2147483648));
  }
}
