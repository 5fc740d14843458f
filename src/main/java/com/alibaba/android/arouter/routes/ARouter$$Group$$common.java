/*
 * Adds the "common" group's one route to the caller's atlas: an activity that declares three typed
 * extras by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zd.common.widget.PreviewWebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every extra here has type code 8. The key "/common/PreviewWeb" and the stored path
    // "/common/previewweb" differ only in letter case.
    atlas.put("/common/PreviewWeb", RouteMeta.build(RouteType.ACTIVITY, PreviewWebActivity.class, "/common/previewweb", "common", new HashMap<String, Integer>() {{put("Key_ActivitySubTitle", 8); put("Key_PreviewWebUrl", 8); put("Key_ActivityTitle", 8); }}, -1, -2147483648));
  }
}
