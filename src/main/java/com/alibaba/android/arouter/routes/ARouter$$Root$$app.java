/*
 * Maps each route group name to the class that loads that group's routes, so the router can load a
 * group's table on demand. The key must be the first path segment: /template/SearchActivity is
 * found under "template", which loads ARouter$$Group$$template.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/**
 * ARouter's generated root table of the app's route groups (what arouter-compiler writes, written out).
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("alritia", ARouter$$Group$$alritia.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("chatgpt", ARouter$$Group$$chatgpt.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("customface", ARouter$$Group$$customface.class);
    routes.put("function", ARouter$$Group$$function.class);
    routes.put("norvivio", ARouter$$Group$$norvivio.class);
    routes.put("photo", ARouter$$Group$$photo.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("template", ARouter$$Group$$template.class);
    // the AI anime video
    routes.put("anime", ARouter$$Group$$anime.class);
  }
}
