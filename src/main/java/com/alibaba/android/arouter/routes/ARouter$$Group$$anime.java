/*
 * Registers the "anime" group's ten routes, nine activities and one fragment, each under a path
 * whose first segment is the group name. ARouter loads this table on the first lookup of one of
 * these paths. No route here declares typed extras, so each passes null for them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * ARouter's generated route table of group "anime" (what arouter-compiler writes, written out).
 */
public class ARouter$$Group$$anime implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path AIAnimeActivity opens AIDMActivity; navigation goes by the path string, so renaming
    // the class leaves callers working, while changing the path breaks them.
    atlas.put("/anime/AIAnimeActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aianime.AIDMActivity.class, "/anime/AIAnimeActivity", "anime", null, -1, -2147483648));
    // This is the VideoClipActivity that BaseActivity's inject() casts to.
    atlas.put("/anime/VideoClipActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aianime.meis.videoclip.VideoClipActivity.class, "/anime/VideoClipActivity", "anime", null, -1, -2147483648));
    atlas.put("/anime/AIAnimeMakingActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aianime.activity.AIAnimeMakingActivity.class, "/anime/AIAnimeMakingActivity", "anime", null, -1, -2147483648));
    atlas.put("/anime/AiAnimeMakeSuccessPopActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aianime.activity.AIAnimeMakeResultPopActivity.class, "/anime/AiAnimeMakeSuccessPopActivity", "anime", null, -1, -2147483648));
    atlas.put("/anime/AIAnimeRecordActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aianime.activity.AIAnimeRecordActivity.class, "/anime/AIAnimeRecordActivity", "anime", null, -1, -2147483648));
    atlas.put("/anime/VideoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aianime.activity.VideoPreviewActivity.class, "/anime/VideoPreviewActivity", "anime", null, -1, -2147483648));
    // the Meishe demo editors
    atlas.put("/anime/TemplatePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aianime.meis.preview.TemplatePreviewActivity.class, "/anime/TemplatePreviewActivity", "anime", null, -1, -2147483648));
    // A FRAGMENT route starts nothing: navigating to it creates a new MediaFragment and returns it
    // to the caller, who must add it to a container.
    atlas.put("/anime/MediaFragment", RouteMeta.build(RouteType.FRAGMENT, com.elvivan.module.aianime.meis.selectmedia.singleclick.MediaFragment.class, "/anime/MediaFragment", "anime", null, -1, -2147483648));
    atlas.put("/anime/BackgroundActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aianime.meis.edit.entrance.background.BackgroundActivity.class, "/anime/BackgroundActivity", "anime", null, -1, -2147483648));
    atlas.put("/anime/TransitionActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aianime.meis.edit.entrance.transition.TransitionActivity.class, "/anime/TransitionActivity", "anime", null, -1, -2147483648));
  }
}
