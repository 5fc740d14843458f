package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the "user" group; ARouter loads its routes from ARouter$$Group$$user on first use.
 */
public class ARouter$$Root$$user implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keyed by group name; ARouter loads the group class only when a route in "user" is first
    // requested.
    routes.put("user", ARouter$$Group$$user.class);
  }
}
