package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the "order" group; ARouter loads its routes from ARouter$$Group$$order on first use.
 */
public class ARouter$$Root$$order implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keyed by group name; ARouter loads the group class only when a route in "order" is first
    // requested.
    routes.put("order", ARouter$$Group$$order.class);
  }
}
