/*
 * Registers the "photo" group's five activities and one fragment; only AddPhotoActivity declares
 * an extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * ARouter's generated route table of group "photo" (what arouter-compiler writes, written out).
 */
public class ARouter$$Group$$photo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path CalleRixActivity opens CalleRixStartActivity; callers navigate by path, so the path
    // string is what must stay stable.
    atlas.put("/photo/CalleRixActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.photo.activity.CalleRixStartActivity.class, "/photo/CalleRixActivity", "photo", null, -1, -2147483648));
    atlas.put("/photo/CalleRixAllStylesActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.photo.activity.CalleRixAllStylesActivity.class, "/photo/CalleRixAllStylesActivity", "photo", null, -1, -2147483648));
    // calleRixCollectionBean has kind 10, PARCELABLE in ARouter's TypeKind ordinals, so the caller
    // supplies it as a Parcelable on the postcard.
    atlas.put("/photo/AddPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.photo.activity.AddPhotoActivity.class, "/photo/AddPhotoActivity", "photo", new java.util.HashMap<String, Integer>(){{put("calleRixCollectionBean", 10); }}, -1, -2147483648));
    atlas.put("/photo/MyCalleRixActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.photo.activity.MyCalleRixActivity.class, "/photo/MyCalleRixActivity", "photo", null, -1, -2147483648));
    atlas.put("/photo/MyCalleRixDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.photo.activity.MyCalleRixDetailsActivity.class, "/photo/MyCalleRixDetailsActivity", "photo", null, -1, -2147483648));
    // A fragment route: navigating builds and returns a new CalleRixStyleCollectionListFragment,
    // with the postcard's extras as its arguments.
    atlas.put("/photo/CalleRixStyleCollectionListFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.photo.fragment.CalleRixStyleCollectionListFragment.class, "/photo/CalleRixStyleCollectionListFragment", "photo", null, -1, -2147483648));
  }
}
