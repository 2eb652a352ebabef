/*
 * Registers the "norvivio" group's four activities and three fragments; each fragment route
 * returns a new instance when navigated to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * ARouter's generated route table of group "norvivio" (what arouter-compiler writes, written out).
 */
public class ARouter$$Group$$norvivio implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The four activity routes declare no extras.
    atlas.put("/norvivio/NorviVioStartActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.norvivio.NorviVioStartActivity.class, "/norvivio/NorviVioStartActivity", "norvivio", null, -1, -2147483648));
    atlas.put("/norvivio/NorviVioCameraActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.norvivio.activity.NorviVioCameraActivity.class, "/norvivio/NorviVioCameraActivity", "norvivio", null, -1, -2147483648));
    atlas.put("/norvivio/NorviVioEditActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.norvivio.activity.NorviVioEditActivity.class, "/norvivio/NorviVioEditActivity", "norvivio", null, -1, -2147483648));
    atlas.put("/norvivio/HairStyleComparisonActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.norvivio.activity.HairStyleComparisonActivity.class, "/norvivio/HairStyleComparisonActivity", "norvivio", null, -1, -2147483648));
    // The path HairStyleEditFragment opens HairStyleSelectorFragment, while the path
    // HairStyleSelectorFragment below opens HairStyleSelectorListFragment, so a path cannot be
    // read as its class name.
    atlas.put("/norvivio/HairStyleEditFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.norvivio.fragment.HairStyleSelectorFragment.class, "/norvivio/HairStyleEditFragment", "norvivio", new java.util.HashMap<String, Integer>(){{put("hairStyleBean", 9); }}, -1, -2147483648));
    // Opens HairColorSelectorFragment; like the other two fragments, it takes hairStyleBean with
    // kind 9, SERIALIZABLE in ARouter's TypeKind ordinals.
    atlas.put("/norvivio/HairColorEditFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.norvivio.fragment.HairColorSelectorFragment.class, "/norvivio/HairColorEditFragment", "norvivio", new java.util.HashMap<String, Integer>(){{put("hairStyleBean", 9); }}, -1, -2147483648));
    // Adds tabId as a long (kind 4) beside the shared hairStyleBean.
    atlas.put("/norvivio/HairStyleSelectorFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment.class, "/norvivio/HairStyleSelectorFragment", "norvivio", new java.util.HashMap<String, Integer>(){{put("tabId", 4); put("hairStyleBean", 9); }}, -1, -2147483648));
  }
}
