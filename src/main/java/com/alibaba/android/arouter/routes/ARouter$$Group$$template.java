/*
 * Fills the router's table for the "template" group, mapping each /template/... path to the
 * activity or fragment class it opens. The router calls loadInto with its shared map when a path
 * in this group is needed. Each put keys the entry by its path. The same path is repeated inside
 * the RouteMeta along with the group name, which must match the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * ARouter's generated route table of group "template" (what arouter-compiler writes, written out).
 */
public class ARouter$$Group$$template implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments to RouteMeta.build are, in order: route type, target class, path, group,
    // parameter-type map (null when the route declares none), priority and extra; -2147483648 is
    // Integer.MIN_VALUE.
    atlas.put("/template/CollectionVideoTemplateListFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.template.fragment.CollectionVideoTemplateListFragment.class, "/template/CollectionVideoTemplateListFragment", "template", null, -1, -2147483648));
    atlas.put("/template/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.template.activity.SearchActivity.class, "/template/SearchActivity", "template", null, -1, -2147483648));
    // Path and class names differ here (TemplateImageFragment opens ImageTemplateFragment), so
    // callers must use the path string, not the class name, to reach it; the same holds for the
    // list, preview and material routes below.
    atlas.put("/template/TemplateImageFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.template.fragment.ImageTemplateFragment.class, "/template/TemplateImageFragment", "template", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass filled when it is created; its one key,
    // tabId, names a value passed to this fragment, and the integer is the type code the router
    // uses when handing that value over.
    atlas.put("/template/TemplateImageListFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.template.fragment.ImageTemplateListFragment.class, "/template/TemplateImageListFragment", "template", new java.util.HashMap<String, Integer>(){{put("tabId", 4); }}, -1, -2147483648));
    atlas.put("/template/TemplateVideoFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.template.fragment.VideoTemplateFragment.class, "/template/TemplateVideoFragment", "template", null, -1, -2147483648));
    atlas.put("/template/TemplateVideoListFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.template.fragment.VideoTemplateListFragment.class, "/template/TemplateVideoListFragment", "template", new java.util.HashMap<String, Integer>(){{put("tabId", 4); }}, -1, -2147483648));
    atlas.put("/template/TemplateVideoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.template.activity.VideoTemplatePreviewActivity.class, "/template/TemplateVideoPreviewActivity", "template", null, -1, -2147483648));
    atlas.put("/template/ImageTemplateEditingActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.template.activity.ImageTemplateEditingActivity.class, "/template/ImageTemplateEditingActivity", "template", null, -1, -2147483648));
    atlas.put("/template/MaterialSelectActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.template.activity.MaterialSelectActivity.class, "/template/MaterialSelectActivity", "template", null, -1, -2147483648));
    atlas.put("/template/MaterialSelectListFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.template.fragment.MaterialListFragment.class, "/template/MaterialSelectListFragment", "template", null, -1, -2147483648));
    atlas.put("/template/VideoTailorActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.template.activity.VideoTailorActivity.class, "/template/VideoTailorActivity", "template", null, -1, -2147483648));
    atlas.put("/template/VideoTemplateEditingActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.template.activity.VideoTemplateEditingActivity.class, "/template/VideoTemplateEditingActivity", "template", null, -1, -2147483648));
    // Only this activity declares videoDesPath, with a different type code from the tabId entries;
    // a second put with an existing path would replace the earlier entry without warning.
    atlas.put("/template/VideoTemplateSaveSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.template.activity.VideoTemplateSaveSuccessActivity.class, "/template/VideoTemplateSaveSuccessActivity", "template", new java.util.HashMap<String, Integer>(){{put("videoDesPath", 8); }}, -1, -2147483648));
  }
}
