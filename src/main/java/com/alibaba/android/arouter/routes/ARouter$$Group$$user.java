/*
 * Registers the twenty-nine routes of the "user" group into the atlas that the caller passes to
 * loadInto: twenty-eight activities and one fragment. Each entry pairs a key with a RouteMeta
 * built from the route type, the destination class, the lower-cased path and the group name
 * "user". The remaining arguments are an optional map from extra name to type code, priority -1
 * and extra Integer.MIN_VALUE. Keys run in ASCII order, so capitalised names come before
 * lower-case ones such as "account" and "login".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zd.user.activity.UserFragment;
import com.zd.user.activity.other.AccountManagerActivity;
import com.zd.user.activity.other.AddPrinterActivity;
import com.zd.user.activity.other.AddShopActivity;
import com.zd.user.activity.other.ApplyActivity;
import com.zd.user.activity.other.ApplyListActivity;
import com.zd.user.activity.other.ApplyYesActivity;
import com.zd.user.activity.other.CouponActivity;
import com.zd.user.activity.other.CusCenterActivity;
import com.zd.user.activity.other.DayReportActivity;
import com.zd.user.activity.other.MoneyCreditActivity;
import com.zd.user.activity.other.QSDActivity;
import com.zd.user.activity.other.ReceiptPutActivity;
import com.zd.user.activity.other.RecordActivity;
import com.zd.user.activity.other.SendOrderSettingActivity;
import com.zd.user.activity.other.SettingActivity;
import com.zd.user.activity.other.SettingMaskActivity;
import com.zd.user.activity.other.SettingPrinterActivity;
import com.zd.user.activity.other.ShopMagActivity;
import com.zd.user.activity.other.ToThreeActivity;
import com.zd.user.activity.other.ToUserLigActivity;
import com.zd.user.activity.other.UpdateNameActivity;
import com.zd.user.activity.other.UserLigApplyActivity;
import com.zd.user.activity.other.UserMoneyActivity;
import com.zd.user.activity.other.WeActivity;
import com.zd.user.activity.pwd.CodeActivity;
import com.zd.user.activity.pwd.LoginActivity;
import com.zd.user.activity.pwd.PhoneActivity;
import com.zd.user.activity.pwd.SettingPwdActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Writes straight into atlas with no checks, so a key that is already present is replaced. All
   * twenty-nine keys here are distinct, so none overwrites another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A route without arguments passes null for the extras, not an empty map.
    atlas.put("/user/AddPrinter", RouteMeta.build(RouteType.ACTIVITY, AddPrinterActivity.class, "/user/addprinter", "user", null, -1, -2147483648));
    // There are two extras with different codes: 9 for "shopBean" and 8 for "type". A HashMap
    // keeps no insertion order, so entries must be read by name.
    atlas.put("/user/AddShop", RouteMeta.build(RouteType.ACTIVITY, AddShopActivity.class, "/user/addshop", "user", new HashMap<String, Integer>() {{put("shopBean", 9); put("type", 8); }}, -1, -2147483648));
    // Apply and ApplyYes declare the same single extra, "bean", with code 9.
    atlas.put("/user/Apply", RouteMeta.build(RouteType.ACTIVITY, ApplyActivity.class, "/user/apply", "user", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, -2147483648));
    atlas.put("/user/ApplyList", RouteMeta.build(RouteType.ACTIVITY, ApplyListActivity.class, "/user/applylist", "user", null, -1, -2147483648));
    atlas.put("/user/ApplyYes", RouteMeta.build(RouteType.ACTIVITY, ApplyYesActivity.class, "/user/applyyes", "user", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, -2147483648));
    atlas.put("/user/Coupon", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/user/coupon", "user", null, -1, -2147483648));
    atlas.put("/user/CusCenter", RouteMeta.build(RouteType.ACTIVITY, CusCenterActivity.class, "/user/cuscenter", "user", null, -1, -2147483648));
    atlas.put("/user/DayReport", RouteMeta.build(RouteType.ACTIVITY, DayReportActivity.class, "/user/dayreport", "user", null, -1, -2147483648));
    atlas.put("/user/MoneyCredit", RouteMeta.build(RouteType.ACTIVITY, MoneyCreditActivity.class, "/user/moneycredit", "user", null, -1, -2147483648));
    atlas.put("/user/QSD", RouteMeta.build(RouteType.ACTIVITY, QSDActivity.class, "/user/qsd", "user", null, -1, -2147483648));
    atlas.put("/user/ReceiptPut", RouteMeta.build(RouteType.ACTIVITY, ReceiptPutActivity.class, "/user/receiptput", "user", null, -1, -2147483648));
    // Here "type" has code 3, while the AddShop, phone and settingPwd routes give the same name
    // code 8. The code therefore belongs to each route, not to the extra name.
    atlas.put("/user/Record", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/user/record", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/user/SendOrderSetting", RouteMeta.build(RouteType.ACTIVITY, SendOrderSettingActivity.class, "/user/sendordersetting", "user", null, -1, -2147483648));
    // The extra "userLigVis" has code 0, a code shared in this group only with "isRegister" on the
    // code route.
    atlas.put("/user/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting", "user", new HashMap<String, Integer>() {{put("userLigVis", 0); }}, -1, -2147483648));
    atlas.put("/user/SettingMask", RouteMeta.build(RouteType.ACTIVITY, SettingMaskActivity.class, "/user/settingmask", "user", null, -1, -2147483648));
    // The extra "printerBean" uses code 9, as do "shopBean" and "bean" elsewhere in this group.
    atlas.put("/user/SettingPrinter", RouteMeta.build(RouteType.ACTIVITY, SettingPrinterActivity.class, "/user/settingprinter", "user", new HashMap<String, Integer>() {{put("printerBean", 9); }}, -1, -2147483648));
    atlas.put("/user/ShopMag", RouteMeta.build(RouteType.ACTIVITY, ShopMagActivity.class, "/user/shopmag", "user", null, -1, -2147483648));
    atlas.put("/user/ToThree", RouteMeta.build(RouteType.ACTIVITY, ToThreeActivity.class, "/user/tothree", "user", null, -1, -2147483648));
    atlas.put("/user/ToUserLig", RouteMeta.build(RouteType.ACTIVITY, ToUserLigActivity.class, "/user/touserlig", "user", null, -1, -2147483648));
    atlas.put("/user/UpdateName", RouteMeta.build(RouteType.ACTIVITY, UpdateNameActivity.class, "/user/updatename", "user", null, -1, -2147483648));
    atlas.put("/user/UserLigApply", RouteMeta.build(RouteType.ACTIVITY, UserLigApplyActivity.class, "/user/userligapply", "user", new HashMap<String, Integer>() {{put("ligIds", 8); }}, -1, -2147483648));
    atlas.put("/user/UserMoney", RouteMeta.build(RouteType.ACTIVITY, UserMoneyActivity.class, "/user/usermoney", "user", null, -1, -2147483648));
    atlas.put("/user/We", RouteMeta.build(RouteType.ACTIVITY, WeActivity.class, "/user/we", "user", null, -1, -2147483648));
    // The key and the stored path are identical here because the key is already all lower case,
    // unlike "/user/AddPrinter", whose path is "/user/addprinter".
    atlas.put("/user/account", RouteMeta.build(RouteType.ACTIVITY, AccountManagerActivity.class, "/user/account", "user", null, -1, -2147483648));
    // One map mixes two codes: "phone" has 8 and "isRegister" has 0.
    atlas.put("/user/code", RouteMeta.build(RouteType.ACTIVITY, CodeActivity.class, "/user/code", "user", new HashMap<String, Integer>() {{put("phone", 8); put("isRegister", 0); }}, -1, -2147483648));
    // This is the only FRAGMENT entry, with UserFragment as its destination; every other route
    // here is an ACTIVITY.
    atlas.put("/user/fragment", RouteMeta.build(RouteType.FRAGMENT, UserFragment.class, "/user/fragment", "user", null, -1, -2147483648));
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, -2147483648));
    // "type" has the same name and code 8 as on the AddShop and settingPwd routes.
    atlas.put("/user/phone", RouteMeta.build(RouteType.ACTIVITY, PhoneActivity.class, "/user/phone", "user", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
    // The key "/user/settingPwd" keeps a capital P while the stored path is "/user/settingpwd".
    // All three of its extras use code 8.
    atlas.put("/user/settingPwd", RouteMeta.build(RouteType.ACTIVITY, SettingPwdActivity.class, "/user/settingpwd", "user", new HashMap<String, Integer>() {{put("code", 8); put("phone", 8); put("type", 8); }}, -1, -2147483648));
  }
}
