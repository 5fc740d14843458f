/*
 * Fills the caller's atlas with the eleven routes of the "order" group: ten activities and one
 * fragment, each keyed by its mixed-case path. Routes that accept arguments carry a map from extra
 * name to type code, and the rest pass null. Every entry uses priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zd.order.CitySelect.CitySelectActivity;
import com.zd.order.OrderFragment;
import com.zd.order.activity.LigActivity;
import com.zd.order.activity.LigSettingActivity;
import com.zd.order.activity.MessActivity;
import com.zd.order.activity.OrderInfoActivity;
import com.zd.order.activity.OrderSendActivity;
import com.zd.order.activity.SearchAddressActivity;
import com.zd.order.activity.SearchOrderActivity;
import com.zd.order.activity.SelectAddressActivity;
import com.zd.order.activity.SelectCouponActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  /**
   * Each put replaces any value already held under the same key in atlas. The eleven keys here are
   * distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/order/CityPicker" and the stored path "/order/citypicker" differ only in letter
    // case, as on every other mixed-case key in this group.
    atlas.put("/order/CityPicker", RouteMeta.build(RouteType.ACTIVITY, CitySelectActivity.class, "/order/citypicker", "order", null, -1, -2147483648));
    // There are five extras: "orderInfo" and "order" share code 9, and the other three use code 8.
    // The anonymous HashMap subclass also holds a reference to this group object.
    atlas.put("/order/Lig", RouteMeta.build(RouteType.ACTIVITY, LigActivity.class, "/order/lig", "order", new HashMap<String, Integer>() {{put("orderInfo", 9); put("weight", 8); put("type", 8); put("order", 9); put("goodsType", 8); }}, -1, -2147483648));
    atlas.put("/order/LigSetting", RouteMeta.build(RouteType.ACTIVITY, LigSettingActivity.class, "/order/ligsetting", "order", null, -1, -2147483648));
    atlas.put("/order/Mess", RouteMeta.build(RouteType.ACTIVITY, MessActivity.class, "/order/mess", "order", null, -1, -2147483648));
    atlas.put("/order/OrderInfo", RouteMeta.build(RouteType.ACTIVITY, OrderInfoActivity.class, "/order/orderinfo", "order", new HashMap<String, Integer>() {{put("orderBean", 9); }}, -1, -2147483648));
    atlas.put("/order/OrderSend", RouteMeta.build(RouteType.ACTIVITY, OrderSendActivity.class, "/order/ordersend", "order", null, -1, -2147483648));
    atlas.put("/order/SearchAddress", RouteMeta.build(RouteType.ACTIVITY, SearchAddressActivity.class, "/order/searchaddress", "order", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
    // This is the only route in the group whose extra has code 3; the other extras here use 8 or
    // 9.
    atlas.put("/order/SearchOrder", RouteMeta.build(RouteType.ACTIVITY, SearchOrderActivity.class, "/order/searchorder", "order", new HashMap<String, Integer>() {{put("pos", 3); }}, -1, -2147483648));
    atlas.put("/order/SelectAddress", RouteMeta.build(RouteType.ACTIVITY, SelectAddressActivity.class, "/order/selectaddress", "order", null, -1, -2147483648));
    atlas.put("/order/SelectCoupon", RouteMeta.build(RouteType.ACTIVITY, SelectCouponActivity.class, "/order/selectcoupon", "order", null, -1, -2147483648));
    // This is the one FRAGMENT entry; every other route in this group is an ACTIVITY.
    atlas.put("/order/fragment", RouteMeta.build(RouteType.FRAGMENT, OrderFragment.class, "/order/fragment", "order", null, -1, -2147483648));
  }
}
