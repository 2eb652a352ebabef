/*
 * Tells the router which implementation answers a by-interface lookup: the key is the
 * SerializationService interface name, and the value is the same JsonSerializationService route
 * that the "service" group registers under /service/JsonService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;

/**
 * ARouter's generated table of the app's providers (what arouter-compiler writes, written out).
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, app.service.json.JsonSerializationService.class, "/service/JsonService", "service", null, -1, -2147483648));
  }
}
