/*
 * Registers the one route of the "service" group: the path /service/JsonService resolves to
 * JsonSerializationService as a provider, so asking the router for that path yields a service
 * object rather than a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * ARouter's generated route table of group "service" (what arouter-compiler writes, written out).
 */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/JsonService", RouteMeta.build(RouteType.PROVIDER, app.service.json.JsonSerializationService.class, "/service/JsonService", "service", null, -1, -2147483648));
  }
}
