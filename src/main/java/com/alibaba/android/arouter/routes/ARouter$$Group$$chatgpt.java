/*
 * Registers the "chatgpt" group's three activity routes; the ChatActivity path opens
 * AIChatActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * ARouter's generated route table of group "chatgpt" (what arouter-compiler writes, written out).
 */
public class ARouter$$Group$$chatgpt implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // sceneId is declared with kind 4, LONG in ARouter's TypeKind ordinals, so a URI value is
    // parsed as a long.
    atlas.put("/chatgpt/AICreateActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aichat.activity.AICreateActivity.class, "/chatgpt/AICreateActivity", "chatgpt", new java.util.HashMap<String, Integer>(){{put("sceneId", 4); }}, -1, -2147483648));
    // Two extras: chatGPTId as a long (4) and chatName as a String (8); the map keys are the extra
    // names the values travel under.
    atlas.put("/chatgpt/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aichat.AIChatActivity.class, "/chatgpt/ChatActivity", "chatgpt", new java.util.HashMap<String, Integer>(){{put("chatGPTId", 4); put("chatName", 8); }}, -1, -2147483648));
    atlas.put("/chatgpt/UseTutorialActivity", RouteMeta.build(RouteType.ACTIVITY, com.elvivan.module.aichat.activity.UseTutorialActivity.class, "/chatgpt/UseTutorialActivity", "chatgpt", null, -1, -2147483648));
  }
}
