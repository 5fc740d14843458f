/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * answers the reverse and helper lookups the data binding runtime asks a mapper for. A layout
 * resource id is first turned into a local index from 1 to 45 by a static sparse table. The
 * single-view getDataBinder switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string, and builds the matching binding around the component and
 * view. getLayoutId runs the other way, from tag string to resource id, through a lazily built
 * hash map, while convertBrIdToString turns a small integer id into a variable name. Unknown ids
 * and tags come back as null or 0, and collectDependencies names other modules' mappers. Adding a
 * layout means keeping four places in step: a constant, a lookup entry, a switch case and a tag
 * entry.
 */
package com.zd.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zd.order.databinding.ActivityCitySelectBindingImpl;
import com.zd.order.databinding.ActivityLigBindingImpl;
import com.zd.order.databinding.ActivityLigSettingBindingImpl;
import com.zd.order.databinding.ActivityMessBindingImpl;
import com.zd.order.databinding.ActivityOrderInfoBindingImpl;
import com.zd.order.databinding.ActivityOrderSendBindingImpl;
import com.zd.order.databinding.ActivitySearchAddressBindingImpl;
import com.zd.order.databinding.ActivitySearchOrderBindingImpl;
import com.zd.order.databinding.ActivitySelectAddressBindingImpl;
import com.zd.order.databinding.ActivitySelectCouponBindingImpl;
import com.zd.order.databinding.DialogAddTipBindingImpl;
import com.zd.order.databinding.DialogDisAddressBindingImpl;
import com.zd.order.databinding.DialogOrderYNBindingImpl;
import com.zd.order.databinding.DialogScreenBindingImpl;
import com.zd.order.databinding.DialogSelectLegBindingImpl;
import com.zd.order.databinding.DialogSelectShopBindingImpl;
import com.zd.order.databinding.DialogShopNoOrderBindingImpl;
import com.zd.order.databinding.DialogTypeWeightBindingImpl;
import com.zd.order.databinding.FragmentCancelBindingImpl;
import com.zd.order.databinding.FragmentDFBindingImpl;
import com.zd.order.databinding.FragmentDJBindingImpl;
import com.zd.order.databinding.FragmentDQHBindingImpl;
import com.zd.order.databinding.FragmentFinishBindingImpl;
import com.zd.order.databinding.FragmentLigBindingImpl;
import com.zd.order.databinding.FragmentLigUserBindingImpl;
import com.zd.order.databinding.FragmentNewBindingImpl;
import com.zd.order.databinding.FragmentOrderBindingImpl;
import com.zd.order.databinding.FragmentPSZBindingImpl;
import com.zd.order.databinding.FragmentYuOrderBindingImpl;
import com.zd.order.databinding.ItemAddressHisBindingImpl;
import com.zd.order.databinding.ItemCityBindingImpl;
import com.zd.order.databinding.ItemLetterBindingImpl;
import com.zd.order.databinding.ItemLigBindingImpl;
import com.zd.order.databinding.ItemLigSettingBindingImpl;
import com.zd.order.databinding.ItemLigUserListBindingImpl;
import com.zd.order.databinding.ItemMessBindingImpl;
import com.zd.order.databinding.ItemOrderInfoContentBindingImpl;
import com.zd.order.databinding.ItemOrderInfoViewBindingImpl;
import com.zd.order.databinding.ItemOrderListBindingImpl;
import com.zd.order.databinding.ItemOrderTabBindingImpl;
import com.zd.order.databinding.ItemSelectCouponBindingImpl;
import com.zd.order.databinding.ItemShopTitleBindingImpl;
import com.zd.order.databinding.ItemTypeWeightBindingImpl;
import com.zd.order.databinding.ItemUpForumBindingImpl;
import com.zd.order.databinding.MarkMapViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way and all lookups go through the
 * static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 45 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean "not one of these
   * layouts". A repeated value would also fail to compile, because two case labels in the switch
   * would clash.
   */
  private static final int LAYOUT_ACTIVITYCITYSELECT = 1;

  private static final int LAYOUT_ACTIVITYLIG = 2;

  private static final int LAYOUT_ACTIVITYLIGSETTING = 3;

  private static final int LAYOUT_ACTIVITYMESS = 4;

  private static final int LAYOUT_ACTIVITYORDERINFO = 5;

  private static final int LAYOUT_ACTIVITYORDERSEND = 6;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 7;

  private static final int LAYOUT_ACTIVITYSEARCHORDER = 8;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 9;

  private static final int LAYOUT_ACTIVITYSELECTCOUPON = 10;

  private static final int LAYOUT_DIALOGADDTIP = 11;

  private static final int LAYOUT_DIALOGDISADDRESS = 12;

  private static final int LAYOUT_DIALOGORDERYN = 13;

  private static final int LAYOUT_DIALOGSCREEN = 14;

  private static final int LAYOUT_DIALOGSELECTLEG = 15;

  private static final int LAYOUT_DIALOGSELECTSHOP = 16;

  private static final int LAYOUT_DIALOGSHOPNOORDER = 17;

  private static final int LAYOUT_DIALOGTYPEWEIGHT = 18;

  /**
   * Fragment layouts take indices 19 through 29, after the ten activity and eight dialog layouts.
   */
  private static final int LAYOUT_FRAGMENTCANCEL = 19;

  private static final int LAYOUT_FRAGMENTDF = 20;

  private static final int LAYOUT_FRAGMENTDJ = 21;

  private static final int LAYOUT_FRAGMENTDQH = 22;

  private static final int LAYOUT_FRAGMENTFINISH = 23;

  private static final int LAYOUT_FRAGMENTLIG = 24;

  private static final int LAYOUT_FRAGMENTLIGUSER = 25;

  private static final int LAYOUT_FRAGMENTNEW = 26;

  private static final int LAYOUT_FRAGMENTORDER = 27;

  private static final int LAYOUT_FRAGMENTPSZ = 28;

  private static final int LAYOUT_FRAGMENTYUORDER = 29;

  /**
   * Item layouts take indices 30 through 44, and the map view takes the last one.
   */
  private static final int LAYOUT_ITEMADDRESSHIS = 30;

  private static final int LAYOUT_ITEMCITY = 31;

  private static final int LAYOUT_ITEMLETTER = 32;

  private static final int LAYOUT_ITEMLIG = 33;

  private static final int LAYOUT_ITEMLIGSETTING = 34;

  private static final int LAYOUT_ITEMLIGUSERLIST = 35;

  private static final int LAYOUT_ITEMMESS = 36;

  private static final int LAYOUT_ITEMORDERINFOCONTENT = 37;

  private static final int LAYOUT_ITEMORDERINFOVIEW = 38;

  private static final int LAYOUT_ITEMORDERLIST = 39;

  private static final int LAYOUT_ITEMORDERTAB = 40;

  private static final int LAYOUT_ITEMSELECTCOUPON = 41;

  private static final int LAYOUT_ITEMSHOPTITLE = 42;

  private static final int LAYOUT_ITEMTYPEWEIGHT = 43;

  private static final int LAYOUT_ITEMUPFORUM = 44;

  /**
   * The highest index, 45, equals the entry count used to size both lookup tables below.
   */
  private static final int LAYOUT_MARKMAPVIEW = 45;

  /**
   * Keyed by the R.layout resource id and valued by the local index. It is filled once in the
   * static block when the class is initialised, before any method can read it, and it is sized for
   * its 45 entries so it need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Put order has no effect on lookup, because SparseIntArray keeps its keys sorted itself. Only
    // the pairing of each resource id with its constant matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lig, LAYOUT_ACTIVITYLIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lig_setting, LAYOUT_ACTIVITYLIGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mess, LAYOUT_ACTIVITYMESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_info, LAYOUT_ACTIVITYORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_send, LAYOUT_ACTIVITYORDERSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order, LAYOUT_ACTIVITYSEARCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_coupon, LAYOUT_ACTIVITYSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_tip, LAYOUT_DIALOGADDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dis_address, LAYOUT_DIALOGDISADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_y_n, LAYOUT_DIALOGORDERYN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen, LAYOUT_DIALOGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_leg, LAYOUT_DIALOGSELECTLEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_shop, LAYOUT_DIALOGSELECTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_no_order, LAYOUT_DIALOGSHOPNOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_type_weight, LAYOUT_DIALOGTYPEWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel, LAYOUT_FRAGMENTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_d_f, LAYOUT_FRAGMENTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_d_j, LAYOUT_FRAGMENTDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_d_q_h, LAYOUT_FRAGMENTDQH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish, LAYOUT_FRAGMENTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lig, LAYOUT_FRAGMENTLIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lig_user, LAYOUT_FRAGMENTLIGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new, LAYOUT_FRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p_s_z, LAYOUT_FRAGMENTPSZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yu_order, LAYOUT_FRAGMENTYUORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_his, LAYOUT_ITEMADDRESSHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_letter, LAYOUT_ITEMLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lig, LAYOUT_ITEMLIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lig_setting, LAYOUT_ITEMLIGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lig_user_list, LAYOUT_ITEMLIGUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mess, LAYOUT_ITEMMESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_info_content, LAYOUT_ITEMORDERINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_info_view, LAYOUT_ITEMORDERINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_tab, LAYOUT_ITEMORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_coupon, LAYOUT_ITEMSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_title, LAYOUT_ITEMSHOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_weight, LAYOUT_ITEMTYPEWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_forum, LAYOUT_ITEMUPFORUM);
    // Every constant declared above appears here exactly once. A constant left out here would make
    // get return 0 for that layout, so its case in the switch could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_map_view, LAYOUT_MARKMAPVIEW);
  }

  /**
   * Builds the binding for one inflated root view from the layout resource id the caller inflated.
   * It returns null when that id is not in this module's table, throws when the view lacks the
   * expected tag, and otherwise creates a new binding object on each call without caching it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.item_city maps to 31 (LAYOUT_ITEMCITY). An id that was never put
    // in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are real entries, so the 0 from a missed lookup skips to the final
    // return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // never need to carry one.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, which is a different failure from the
      // IllegalArgumentException thrown below for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one exact string expected for its layout. Every case
      // either returns a binding or throws, so none falls through to the next. equals is called on
      // the string literal rather than on the tag, so a tag of any type other than String simply
      // fails the match and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITYSELECT: {
          if("layout/activity_city_select_0".equals(tag)) {
            return new ActivityCitySelectBindingImpl(component, view);
          }
          // Reached when the layout id matched but the tag did not, for example a view tagged
          // "layout/item_city_0" passed with R.layout.activity_city_select. The message includes
          // the received tag so the mismatched view can be identified.
          throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIG: {
          if("layout/activity_lig_0".equals(tag)) {
            return new ActivityLigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lig is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIGSETTING: {
          if("layout/activity_lig_setting_0".equals(tag)) {
            return new ActivityLigSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lig_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESS: {
          if("layout/activity_mess_0".equals(tag)) {
            return new ActivityMessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERINFO: {
          if("layout/activity_order_info_0".equals(tag)) {
            return new ActivityOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSEND: {
          if("layout/activity_order_send_0".equals(tag)) {
            return new ActivityOrderSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADDRESS: {
          if("layout/activity_search_address_0".equals(tag)) {
            return new ActivitySearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHORDER: {
          if("layout/activity_search_order_0".equals(tag)) {
            return new ActivitySearchOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADDRESS: {
          if("layout/activity_select_address_0".equals(tag)) {
            return new ActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUPON: {
          if("layout/activity_select_coupon_0".equals(tag)) {
            return new ActivitySelectCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTIP: {
          if("layout/dialog_add_tip_0".equals(tag)) {
            return new DialogAddTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISADDRESS: {
          if("layout/dialog_dis_address_0".equals(tag)) {
            return new DialogDisAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dis_address is invalid. Received: " + tag);
        }
        // The tag string keeps the resource name's underscores, as in "dialog_order_y_n", although
        // the constant and class names drop them. The comparison must use the underscored form.
        case  LAYOUT_DIALOGORDERYN: {
          if("layout/dialog_order_y_n_0".equals(tag)) {
            return new DialogOrderYNBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_y_n is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREEN: {
          if("layout/dialog_screen_0".equals(tag)) {
            return new DialogScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLEG: {
          if("layout/dialog_select_leg_0".equals(tag)) {
            return new DialogSelectLegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_leg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSHOP: {
          if("layout/dialog_select_shop_0".equals(tag)) {
            return new DialogSelectShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOPNOORDER: {
          if("layout/dialog_shop_no_order_0".equals(tag)) {
            return new DialogShopNoOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_no_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTYPEWEIGHT: {
          if("layout/dialog_type_weight_0".equals(tag)) {
            return new DialogTypeWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_type_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCEL: {
          if("layout/fragment_cancel_0".equals(tag)) {
            return new FragmentCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDF: {
          if("layout/fragment_d_f_0".equals(tag)) {
            return new FragmentDFBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_f is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDJ: {
          if("layout/fragment_d_j_0".equals(tag)) {
            return new FragmentDJBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_j is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDQH: {
          if("layout/fragment_d_q_h_0".equals(tag)) {
            return new FragmentDQHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_q_h is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISH: {
          if("layout/fragment_finish_0".equals(tag)) {
            return new FragmentFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIG: {
          if("layout/fragment_lig_0".equals(tag)) {
            return new FragmentLigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lig is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGUSER: {
          if("layout/fragment_lig_user_0".equals(tag)) {
            return new FragmentLigUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lig_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEW: {
          if("layout/fragment_new_0".equals(tag)) {
            return new FragmentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPSZ: {
          if("layout/fragment_p_s_z_0".equals(tag)) {
            return new FragmentPSZBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p_s_z is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYUORDER: {
          if("layout/fragment_yu_order_0".equals(tag)) {
            return new FragmentYuOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yu_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSHIS: {
          if("layout/item_address_his_0".equals(tag)) {
            return new ItemAddressHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_his is invalid. Received: " + tag);
        }
        // Full path for one layout: R.layout.item_city becomes 31, which reaches this case. The
        // tag "layout/item_city_0" then yields a new ItemCityBindingImpl, and any other tag
        // throws, even one that is valid for a different layout.
        case  LAYOUT_ITEMCITY: {
          if("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLETTER: {
          if("layout/item_letter_0".equals(tag)) {
            return new ItemLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIG: {
          if("layout/item_lig_0".equals(tag)) {
            return new ItemLigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lig is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIGSETTING: {
          if("layout/item_lig_setting_0".equals(tag)) {
            return new ItemLigSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lig_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIGUSERLIST: {
          if("layout/item_lig_user_list_0".equals(tag)) {
            return new ItemLigUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lig_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESS: {
          if("layout/item_mess_0".equals(tag)) {
            return new ItemMessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mess is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINFOCONTENT: {
          if("layout/item_order_info_content_0".equals(tag)) {
            return new ItemOrderInfoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_info_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINFOVIEW: {
          if("layout/item_order_info_view_0".equals(tag)) {
            return new ItemOrderInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTAB: {
          if("layout/item_order_tab_0".equals(tag)) {
            return new ItemOrderTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOUPON: {
          if("layout/item_select_coupon_0".equals(tag)) {
            return new ItemSelectCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPTITLE: {
          if("layout/item_shop_title_0".equals(tag)) {
            return new ItemShopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEWEIGHT: {
          if("layout/item_type_weight_0".equals(tag)) {
            return new ItemTypeWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPFORUM: {
          if("layout/item_up_forum_0".equals(tag)) {
            return new ItemUpForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_up_forum is invalid. Received: " + tag);
        }
        // Last case, index 45. The switch has no default, but it needs none, because the table
        // only stores values 1 to 45 and each of them has a case.
        case  LAYOUT_MARKMAPVIEW: {
          if("layout/mark_map_view_0".equals(tag)) {
            return new MarkMapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mark_map_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table, since every matched case
    // above returns or throws. The null tells the caller that this mapper has no binding for that
    // layout.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields an array of root views. It builds no binding in
   * any branch. It returns null for a null or empty array, for an unknown layout, and for a known
   * layout whose first view is tagged, and it throws only for an untagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse of the tag checks in
   * getDataBinder. For example, "layout/item_city_0" gives R.layout.item_city, which
   * INTERNAL_LAYOUT_ID_LOOKUP then turns into 31.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets below, so callers test a single
    // result.
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup triggers its static block, so the 45-entry map is
    // built on the first call of this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the value is non-null, because returning tmpVal directly from an int
    // method would throw NullPointerException on a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small variable id into its name through InnerBrLookup. SparseArray.get yields null for
   * a missing key, so ids outside 0 to 4 return null. For example, 2 gives "bean".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules, whose layouts this one does not cover, so a layout that
   * returns null here can be answered by one of them. Each call creates a fresh list and fresh
   * mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.liang.helper.DataBinderMapperImpl());
    result.add(new com.zd.base.DataBinderMapperImpl());
    result.add(new com.zd.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Like InnerLayoutIdLookup, it is initialised only on first
   * use, which here happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids 0 to 4 each map to one name, with no duplicates, so a reverse search by name would
      // find a single id.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "order");
      sKeys.put(4, "info");
    }
  }

  /**
   * Tag-to-resource-id table, read only by getLayoutId. Each key must match the literal checked in
   * the corresponding getDataBinder case exactly, or the two methods would disagree about which
   * tag names a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, including the "layout/" prefix and the "_0" suffix, so a bare
     * layout name is a miss.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Values are the same resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, written here
      // with the package name in full.
      sKeys.put("layout/activity_city_select_0", com.zd.order.R.layout.activity_city_select);
      sKeys.put("layout/activity_lig_0", com.zd.order.R.layout.activity_lig);
      sKeys.put("layout/activity_lig_setting_0", com.zd.order.R.layout.activity_lig_setting);
      sKeys.put("layout/activity_mess_0", com.zd.order.R.layout.activity_mess);
      sKeys.put("layout/activity_order_info_0", com.zd.order.R.layout.activity_order_info);
      sKeys.put("layout/activity_order_send_0", com.zd.order.R.layout.activity_order_send);
      sKeys.put("layout/activity_search_address_0", com.zd.order.R.layout.activity_search_address);
      sKeys.put("layout/activity_search_order_0", com.zd.order.R.layout.activity_search_order);
      sKeys.put("layout/activity_select_address_0", com.zd.order.R.layout.activity_select_address);
      sKeys.put("layout/activity_select_coupon_0", com.zd.order.R.layout.activity_select_coupon);
      sKeys.put("layout/dialog_add_tip_0", com.zd.order.R.layout.dialog_add_tip);
      sKeys.put("layout/dialog_dis_address_0", com.zd.order.R.layout.dialog_dis_address);
      sKeys.put("layout/dialog_order_y_n_0", com.zd.order.R.layout.dialog_order_y_n);
      sKeys.put("layout/dialog_screen_0", com.zd.order.R.layout.dialog_screen);
      sKeys.put("layout/dialog_select_leg_0", com.zd.order.R.layout.dialog_select_leg);
      sKeys.put("layout/dialog_select_shop_0", com.zd.order.R.layout.dialog_select_shop);
      sKeys.put("layout/dialog_shop_no_order_0", com.zd.order.R.layout.dialog_shop_no_order);
      sKeys.put("layout/dialog_type_weight_0", com.zd.order.R.layout.dialog_type_weight);
      sKeys.put("layout/fragment_cancel_0", com.zd.order.R.layout.fragment_cancel);
      sKeys.put("layout/fragment_d_f_0", com.zd.order.R.layout.fragment_d_f);
      sKeys.put("layout/fragment_d_j_0", com.zd.order.R.layout.fragment_d_j);
      sKeys.put("layout/fragment_d_q_h_0", com.zd.order.R.layout.fragment_d_q_h);
      sKeys.put("layout/fragment_finish_0", com.zd.order.R.layout.fragment_finish);
      sKeys.put("layout/fragment_lig_0", com.zd.order.R.layout.fragment_lig);
      sKeys.put("layout/fragment_lig_user_0", com.zd.order.R.layout.fragment_lig_user);
      sKeys.put("layout/fragment_new_0", com.zd.order.R.layout.fragment_new);
      sKeys.put("layout/fragment_order_0", com.zd.order.R.layout.fragment_order);
      sKeys.put("layout/fragment_p_s_z_0", com.zd.order.R.layout.fragment_p_s_z);
      sKeys.put("layout/fragment_yu_order_0", com.zd.order.R.layout.fragment_yu_order);
      sKeys.put("layout/item_address_his_0", com.zd.order.R.layout.item_address_his);
      sKeys.put("layout/item_city_0", com.zd.order.R.layout.item_city);
      sKeys.put("layout/item_letter_0", com.zd.order.R.layout.item_letter);
      sKeys.put("layout/item_lig_0", com.zd.order.R.layout.item_lig);
      sKeys.put("layout/item_lig_setting_0", com.zd.order.R.layout.item_lig_setting);
      sKeys.put("layout/item_lig_user_list_0", com.zd.order.R.layout.item_lig_user_list);
      sKeys.put("layout/item_mess_0", com.zd.order.R.layout.item_mess);
      sKeys.put("layout/item_order_info_content_0", com.zd.order.R.layout.item_order_info_content);
      sKeys.put("layout/item_order_info_view_0", com.zd.order.R.layout.item_order_info_view);
      sKeys.put("layout/item_order_list_0", com.zd.order.R.layout.item_order_list);
      sKeys.put("layout/item_order_tab_0", com.zd.order.R.layout.item_order_tab);
      sKeys.put("layout/item_select_coupon_0", com.zd.order.R.layout.item_select_coupon);
      sKeys.put("layout/item_shop_title_0", com.zd.order.R.layout.item_shop_title);
      sKeys.put("layout/item_type_weight_0", com.zd.order.R.layout.item_type_weight);
      sKeys.put("layout/item_up_forum_0", com.zd.order.R.layout.item_up_forum);
      // Last of the 45 entries, one for each layout constant. A layout left out here would still
      // bind through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/mark_map_view_0", com.zd.order.R.layout.mark_map_view);
    }
  }
}
