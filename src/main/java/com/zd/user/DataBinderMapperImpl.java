/*
 * Translates this module's layout resource ids, and the tag strings found on their root views,
 * into binding objects for 65 layouts. A call to getDataBinder first turns the resource id into a
 * dense local index through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that index, checks the
 * root view's tag against the one string that layout expects, and constructs the matching binding
 * class. getLayoutId works in the other direction, from a tag string back to the resource id, and
 * convertBrIdToString turns a small variable index into its name. All three read static tables
 * that class initializers fill once and that are only read afterwards, while collectDependencies
 * hands back four mappers from other packages for the caller to consult as well.
 */
package com.zd.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zd.user.databinding.ActivityAccountManagerBindingImpl;
import com.zd.user.databinding.ActivityAddPrinterBindingImpl;
import com.zd.user.databinding.ActivityAddShopBindingImpl;
import com.zd.user.databinding.ActivityApplyBindingImpl;
import com.zd.user.databinding.ActivityApplyListBindingImpl;
import com.zd.user.databinding.ActivityApplyYesBindingImpl;
import com.zd.user.databinding.ActivityCodeBindingImpl;
import com.zd.user.databinding.ActivityCouponBindingImpl;
import com.zd.user.databinding.ActivityCusCenterBindingImpl;
import com.zd.user.databinding.ActivityDayReportBindingImpl;
import com.zd.user.databinding.ActivityLoginBindingImpl;
import com.zd.user.databinding.ActivityMoneyCreditBindingImpl;
import com.zd.user.databinding.ActivityPhoneBindingImpl;
import com.zd.user.databinding.ActivityQSDBindingImpl;
import com.zd.user.databinding.ActivityReceiptPutBindingImpl;
import com.zd.user.databinding.ActivityRecordBindingImpl;
import com.zd.user.databinding.ActivitySendOrderSettingBindingImpl;
import com.zd.user.databinding.ActivitySettingBindingImpl;
import com.zd.user.databinding.ActivitySettingMaskBindingImpl;
import com.zd.user.databinding.ActivitySettingPrinterBindingImpl;
import com.zd.user.databinding.ActivitySettingPwdBindingImpl;
import com.zd.user.databinding.ActivityShopMagBindingImpl;
import com.zd.user.databinding.ActivityToThreeBindingImpl;
import com.zd.user.databinding.ActivityToUserLigBindingImpl;
import com.zd.user.databinding.ActivityUpdateNameBindingImpl;
import com.zd.user.databinding.ActivityUserLigApplyBindingImpl;
import com.zd.user.databinding.ActivityUserMoneyBindingImpl;
import com.zd.user.databinding.ActivityWeBindingImpl;
import com.zd.user.databinding.DialogAddUserLigBindingImpl;
import com.zd.user.databinding.DialogApplyYesBindingImpl;
import com.zd.user.databinding.DialogBindAccManagerBindingImpl;
import com.zd.user.databinding.DialogBindUpTipBindingImpl;
import com.zd.user.databinding.DialogMaskSetPsBindingImpl;
import com.zd.user.databinding.DialogMaskSetTipBindingImpl;
import com.zd.user.databinding.DialogMaskSetTipMaxBindingImpl;
import com.zd.user.databinding.DialogMoneyYesBindingImpl;
import com.zd.user.databinding.DialogPhoneHisBindingImpl;
import com.zd.user.databinding.DialogPrinterBindShopBindingImpl;
import com.zd.user.databinding.DialogServiceItemBindingImpl;
import com.zd.user.databinding.DialogServiceUserBindingImpl;
import com.zd.user.databinding.DialogServiceUserCreditBindingImpl;
import com.zd.user.databinding.DialogServiceUserLoginBindingImpl;
import com.zd.user.databinding.DialogSettingVoiceBindingImpl;
import com.zd.user.databinding.DialogShareBindingImpl;
import com.zd.user.databinding.DialogShopNoBindingImpl;
import com.zd.user.databinding.DialogTimeSelectBindingImpl;
import com.zd.user.databinding.DialogUnbindUserLigBindingImpl;
import com.zd.user.databinding.DialogYesNoBindingImpl;
import com.zd.user.databinding.FragmentUserBindingImpl;
import com.zd.user.databinding.ItemAccountListBindingImpl;
import com.zd.user.databinding.ItemApplyListBindingImpl;
import com.zd.user.databinding.ItemConsumeRecordBindingImpl;
import com.zd.user.databinding.ItemCouponListBindingImpl;
import com.zd.user.databinding.ItemCusListBindingImpl;
import com.zd.user.databinding.ItemMoneyCouponBindingImpl;
import com.zd.user.databinding.ItemPrinterBindShopBindingImpl;
import com.zd.user.databinding.ItemPrinterListBindingImpl;
import com.zd.user.databinding.ItemScreenBindingImpl;
import com.zd.user.databinding.ItemShopListBindingImpl;
import com.zd.user.databinding.ItemShopTypeBindingImpl;
import com.zd.user.databinding.ItemTextBindingImpl;
import com.zd.user.databinding.ItemTextPhoneBindingImpl;
import com.zd.user.databinding.ItemUpTipShopBindingImpl;
import com.zd.user.databinding.ItemUserLigBindingImpl;
import com.zd.user.databinding.PopupwindowListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers with null or zero for any layout, tag or index it does not know, so a miss shows up as a
 * return value rather than an exception; only a known layout whose root tag is absent or wrong
 * makes getDataBinder throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run densely from 1 to 65, one per layout, and none is 0; that matters because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on it to tell a known
   * layout from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  private static final int LAYOUT_ACTIVITYADDPRINTER = 2;

  private static final int LAYOUT_ACTIVITYADDSHOP = 3;

  private static final int LAYOUT_ACTIVITYAPPLY = 4;

  private static final int LAYOUT_ACTIVITYAPPLYLIST = 5;

  private static final int LAYOUT_ACTIVITYAPPLYYES = 6;

  private static final int LAYOUT_ACTIVITYCODE = 7;

  private static final int LAYOUT_ACTIVITYCOUPON = 8;

  private static final int LAYOUT_ACTIVITYCUSCENTER = 9;

  private static final int LAYOUT_ACTIVITYDAYREPORT = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMONEYCREDIT = 12;

  private static final int LAYOUT_ACTIVITYPHONE = 13;

  private static final int LAYOUT_ACTIVITYQSD = 14;

  private static final int LAYOUT_ACTIVITYRECEIPTPUT = 15;

  private static final int LAYOUT_ACTIVITYRECORD = 16;

  private static final int LAYOUT_ACTIVITYSENDORDERSETTING = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSETTINGMASK = 19;

  private static final int LAYOUT_ACTIVITYSETTINGPRINTER = 20;

  private static final int LAYOUT_ACTIVITYSETTINGPWD = 21;

  private static final int LAYOUT_ACTIVITYSHOPMAG = 22;

  private static final int LAYOUT_ACTIVITYTOTHREE = 23;

  private static final int LAYOUT_ACTIVITYTOUSERLIG = 24;

  private static final int LAYOUT_ACTIVITYUPDATENAME = 25;

  private static final int LAYOUT_ACTIVITYUSERLIGAPPLY = 26;

  private static final int LAYOUT_ACTIVITYUSERMONEY = 27;

  private static final int LAYOUT_ACTIVITYWE = 28;

  /**
   * Dialog layouts continue the same sequence at 29 through 48; the numbers only need to be
   * distinct and positive, and each must equal a case label in getDataBinder.
   */
  private static final int LAYOUT_DIALOGADDUSERLIG = 29;

  private static final int LAYOUT_DIALOGAPPLYYES = 30;

  private static final int LAYOUT_DIALOGBINDACCMANAGER = 31;

  private static final int LAYOUT_DIALOGBINDUPTIP = 32;

  private static final int LAYOUT_DIALOGMASKSETPS = 33;

  private static final int LAYOUT_DIALOGMASKSETTIP = 34;

  private static final int LAYOUT_DIALOGMASKSETTIPMAX = 35;

  private static final int LAYOUT_DIALOGMONEYYES = 36;

  private static final int LAYOUT_DIALOGPHONEHIS = 37;

  private static final int LAYOUT_DIALOGPRINTERBINDSHOP = 38;

  private static final int LAYOUT_DIALOGSERVICEITEM = 39;

  private static final int LAYOUT_DIALOGSERVICEUSER = 40;

  private static final int LAYOUT_DIALOGSERVICEUSERCREDIT = 41;

  private static final int LAYOUT_DIALOGSERVICEUSERLOGIN = 42;

  private static final int LAYOUT_DIALOGSETTINGVOICE = 43;

  private static final int LAYOUT_DIALOGSHARE = 44;

  private static final int LAYOUT_DIALOGSHOPNO = 45;

  private static final int LAYOUT_DIALOGTIMESELECT = 46;

  private static final int LAYOUT_DIALOGUNBINDUSERLIG = 47;

  private static final int LAYOUT_DIALOGYESNO = 48;

  /**
   * The numbering follows the alphabetical order of the layout names, but only the distinct values
   * are ever read: by the lookup table and by the switch labels.
   */
  private static final int LAYOUT_FRAGMENTUSER = 49;

  private static final int LAYOUT_ITEMACCOUNTLIST = 50;

  private static final int LAYOUT_ITEMAPPLYLIST = 51;

  private static final int LAYOUT_ITEMCONSUMERECORD = 52;

  private static final int LAYOUT_ITEMCOUPONLIST = 53;

  private static final int LAYOUT_ITEMCUSLIST = 54;

  private static final int LAYOUT_ITEMMONEYCOUPON = 55;

  private static final int LAYOUT_ITEMPRINTERBINDSHOP = 56;

  private static final int LAYOUT_ITEMPRINTERLIST = 57;

  private static final int LAYOUT_ITEMSCREEN = 58;

  private static final int LAYOUT_ITEMSHOPLIST = 59;

  private static final int LAYOUT_ITEMSHOPTYPE = 60;

  private static final int LAYOUT_ITEMTEXT = 61;

  private static final int LAYOUT_ITEMTEXTPHONE = 62;

  private static final int LAYOUT_ITEMUPTIPSHOP = 63;

  private static final int LAYOUT_ITEMUSERLIG = 64;

  /**
   * 65 is both the highest index and the number of layouts, and it matches the capacity passed to
   * both layout lookup tables below.
   */
  private static final int LAYOUT_POPUPWINDOWLIST = 65;

  /**
   * Keyed by the R.layout resource id, whose values are large and scattered, and valued by the
   * dense index above. SparseIntArray keeps both as primitive ints in sorted arrays searched by
   * binary search, so a lookup boxes nothing. The initial capacity of 65 equals the entry count,
   * so filling the table never needs to grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once when the class is initialized, before any method can read the table. R here
    // resolves to com.zd.user.R because the class lives in that package, the same class
    // InnerLayoutIdLookup names in full. Insertion order does not matter because put keeps keys
    // sorted, but two layouts sharing a resource id would leave only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_printer, LAYOUT_ACTIVITYADDPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_shop, LAYOUT_ACTIVITYADDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply, LAYOUT_ACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_list, LAYOUT_ACTIVITYAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_yes, LAYOUT_ACTIVITYAPPLYYES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code, LAYOUT_ACTIVITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_center, LAYOUT_ACTIVITYCUSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_report, LAYOUT_ACTIVITYDAYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_credit, LAYOUT_ACTIVITYMONEYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    // The resource name keeps its underscores, activity_q_s_d, and the tag checked later is built
    // from that name, while the class ActivityQSDBindingImpl drops them; match tags to the
    // resource name, not the class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_s_d, LAYOUT_ACTIVITYQSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_put, LAYOUT_ACTIVITYRECEIPTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_order_setting, LAYOUT_ACTIVITYSENDORDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_mask, LAYOUT_ACTIVITYSETTINGMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_printer, LAYOUT_ACTIVITYSETTINGPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pwd, LAYOUT_ACTIVITYSETTINGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_mag, LAYOUT_ACTIVITYSHOPMAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_three, LAYOUT_ACTIVITYTOTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_user_lig, LAYOUT_ACTIVITYTOUSERLIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_name, LAYOUT_ACTIVITYUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_lig_apply, LAYOUT_ACTIVITYUSERLIGAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_money, LAYOUT_ACTIVITYUSERMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we, LAYOUT_ACTIVITYWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_user_lig, LAYOUT_DIALOGADDUSERLIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_yes, LAYOUT_DIALOGAPPLYYES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_acc_manager, LAYOUT_DIALOGBINDACCMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_up_tip, LAYOUT_DIALOGBINDUPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mask_set_ps, LAYOUT_DIALOGMASKSETPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mask_set_tip, LAYOUT_DIALOGMASKSETTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mask_set_tip_max, LAYOUT_DIALOGMASKSETTIPMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_money_yes, LAYOUT_DIALOGMONEYYES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_his, LAYOUT_DIALOGPHONEHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_printer_bind_shop, LAYOUT_DIALOGPRINTERBINDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_item, LAYOUT_DIALOGSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_user, LAYOUT_DIALOGSERVICEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_user_credit, LAYOUT_DIALOGSERVICEUSERCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_user_login, LAYOUT_DIALOGSERVICEUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_voice, LAYOUT_DIALOGSETTINGVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_no, LAYOUT_DIALOGSHOPNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_select, LAYOUT_DIALOGTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unbind_user_lig, LAYOUT_DIALOGUNBINDUSERLIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yes_no, LAYOUT_DIALOGYESNO);
    // fragment_user is the only layout between the dialog and item groups; its index 49 is the
    // value the switch case below expects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_list, LAYOUT_ITEMACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_list, LAYOUT_ITEMAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consume_record, LAYOUT_ITEMCONSUMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_list, LAYOUT_ITEMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cus_list, LAYOUT_ITEMCUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_coupon, LAYOUT_ITEMMONEYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_printer_bind_shop, LAYOUT_ITEMPRINTERBINDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_printer_list, LAYOUT_ITEMPRINTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen, LAYOUT_ITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_list, LAYOUT_ITEMSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_type, LAYOUT_ITEMSHOPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_phone, LAYOUT_ITEMTEXTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_tip_shop, LAYOUT_ITEMUPTIPSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_lig, LAYOUT_ITEMUSERLIG);
    // This final entry brings the table to 65 keys, one for each constant above. A layout left out
    // here makes getDataBinder return null for it even though a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_list, LAYOUT_POPUPWINDOWLIST);
  }

  /**
   * Builds the binding for a single-root layout: resource id to local index, local index to case,
   * the case checks the tag, and then the binding is constructed from the component and view.
   * Example: layoutId R.layout.activity_login finds index 11, the LAYOUT_ACTIVITYLOGIN case
   * requires the tag "layout/activity_login_0", and a match returns a new
   * ActivityLoginBindingImpl. A resource id absent from the table returns null without touching
   * the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that the static block did not put in comes back as 0, the SparseIntArray default,
    // rather than raising an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are known layouts; 0 skips all the work below and falls to the null
    // return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognized, so an unknown layout whose view has
      // no tag still yields null instead of an exception.
      final Object tag = view.getTag();
      // A recognized layout whose root carries no tag cannot be matched to any binding, so this is
      // treated as an error rather than as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 65 has a case, and each case either returns a binding or throws, so
      // for a positive index control never falls through to the null return below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          // The constant is the receiver of equals, so a tag of any type is compared without a
          // cast, and a non-String tag just fails the match. The trailing _0 is part of the
          // required string.
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          // The message carries the received tag's string form, which shows which layout's tag
          // actually arrived when a view is bound against the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPRINTER: {
          if ("layout/activity_add_printer_0".equals(tag)) {
            return new ActivityAddPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSHOP: {
          if ("layout/activity_add_shop_0".equals(tag)) {
            return new ActivityAddShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLY: {
          if ("layout/activity_apply_0".equals(tag)) {
            return new ActivityApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYLIST: {
          if ("layout/activity_apply_list_0".equals(tag)) {
            return new ActivityApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYYES: {
          if ("layout/activity_apply_yes_0".equals(tag)) {
            return new ActivityApplyYesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_yes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODE: {
          if ("layout/activity_code_0".equals(tag)) {
            return new ActivityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSCENTER: {
          if ("layout/activity_cus_center_0".equals(tag)) {
            return new ActivityCusCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cus_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYREPORT: {
          if ("layout/activity_day_report_0".equals(tag)) {
            return new ActivityDayReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYCREDIT: {
          if ("layout/activity_money_credit_0".equals(tag)) {
            return new ActivityMoneyCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        // The tag uses the underscored resource name; it must equal the key for this layout in
        // InnerLayoutIdLookup so that getLayoutId and this check agree.
        case  LAYOUT_ACTIVITYQSD: {
          if ("layout/activity_q_s_d_0".equals(tag)) {
            return new ActivityQSDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_s_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTPUT: {
          if ("layout/activity_receipt_put_0".equals(tag)) {
            return new ActivityReceiptPutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_put is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDORDERSETTING: {
          if ("layout/activity_send_order_setting_0".equals(tag)) {
            return new ActivitySendOrderSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_order_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGMASK: {
          if ("layout/activity_setting_mask_0".equals(tag)) {
            return new ActivitySettingMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPRINTER: {
          if ("layout/activity_setting_printer_0".equals(tag)) {
            return new ActivitySettingPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPWD: {
          if ("layout/activity_setting_pwd_0".equals(tag)) {
            return new ActivitySettingPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMAG: {
          if ("layout/activity_shop_mag_0".equals(tag)) {
            return new ActivityShopMagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_mag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOTHREE: {
          if ("layout/activity_to_three_0".equals(tag)) {
            return new ActivityToThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUSERLIG: {
          if ("layout/activity_to_user_lig_0".equals(tag)) {
            return new ActivityToUserLigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_user_lig is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENAME: {
          if ("layout/activity_update_name_0".equals(tag)) {
            return new ActivityUpdateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIGAPPLY: {
          if ("layout/activity_user_lig_apply_0".equals(tag)) {
            return new ActivityUserLigApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_lig_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMONEY: {
          if ("layout/activity_user_money_0".equals(tag)) {
            return new ActivityUserMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWE: {
          if ("layout/activity_we_0".equals(tag)) {
            return new ActivityWeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we is invalid. Received: " + tag);
        }
        // The dialog layouts follow the same check-then-construct pattern from here; only the tag
        // text and the binding class differ per case.
        case  LAYOUT_DIALOGADDUSERLIG: {
          if ("layout/dialog_add_user_lig_0".equals(tag)) {
            return new DialogAddUserLigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_user_lig is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYYES: {
          if ("layout/dialog_apply_yes_0".equals(tag)) {
            return new DialogApplyYesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_yes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDACCMANAGER: {
          if ("layout/dialog_bind_acc_manager_0".equals(tag)) {
            return new DialogBindAccManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_acc_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDUPTIP: {
          if ("layout/dialog_bind_up_tip_0".equals(tag)) {
            return new DialogBindUpTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_up_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMASKSETPS: {
          if ("layout/dialog_mask_set_ps_0".equals(tag)) {
            return new DialogMaskSetPsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mask_set_ps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMASKSETTIP: {
          if ("layout/dialog_mask_set_tip_0".equals(tag)) {
            return new DialogMaskSetTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mask_set_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMASKSETTIPMAX: {
          if ("layout/dialog_mask_set_tip_max_0".equals(tag)) {
            return new DialogMaskSetTipMaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mask_set_tip_max is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONEYYES: {
          if ("layout/dialog_money_yes_0".equals(tag)) {
            return new DialogMoneyYesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_money_yes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONEHIS: {
          if ("layout/dialog_phone_his_0".equals(tag)) {
            return new DialogPhoneHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_his is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRINTERBINDSHOP: {
          if ("layout/dialog_printer_bind_shop_0".equals(tag)) {
            return new DialogPrinterBindShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_printer_bind_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEITEM: {
          if ("layout/dialog_service_item_0".equals(tag)) {
            return new DialogServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEUSER: {
          if ("layout/dialog_service_user_0".equals(tag)) {
            return new DialogServiceUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEUSERCREDIT: {
          if ("layout/dialog_service_user_credit_0".equals(tag)) {
            return new DialogServiceUserCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_user_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEUSERLOGIN: {
          if ("layout/dialog_service_user_login_0".equals(tag)) {
            return new DialogServiceUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGVOICE: {
          if ("layout/dialog_setting_voice_0".equals(tag)) {
            return new DialogSettingVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOPNO: {
          if ("layout/dialog_shop_no_0".equals(tag)) {
            return new DialogShopNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_no is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMESELECT: {
          if ("layout/dialog_time_select_0".equals(tag)) {
            return new DialogTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNBINDUSERLIG: {
          if ("layout/dialog_unbind_user_lig_0".equals(tag)) {
            return new DialogUnbindUserLigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unbind_user_lig is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYESNO: {
          if ("layout/dialog_yes_no_0".equals(tag)) {
            return new DialogYesNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yes_no is invalid. Received: " + tag);
        }
        // A view inflated from a different layout but passed with this id would carry another tag
        // and land in the exception below rather than get the wrong binding.
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        // Item layouts run from index 50 to 64 and are built the same way, each from a root view
        // tagged with that layout's own string.
        case  LAYOUT_ITEMACCOUNTLIST: {
          if ("layout/item_account_list_0".equals(tag)) {
            return new ItemAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYLIST: {
          if ("layout/item_apply_list_0".equals(tag)) {
            return new ItemApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSUMERECORD: {
          if ("layout/item_consume_record_0".equals(tag)) {
            return new ItemConsumeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consume_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONLIST: {
          if ("layout/item_coupon_list_0".equals(tag)) {
            return new ItemCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSLIST: {
          if ("layout/item_cus_list_0".equals(tag)) {
            return new ItemCusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cus_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONEYCOUPON: {
          if ("layout/item_money_coupon_0".equals(tag)) {
            return new ItemMoneyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_money_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRINTERBINDSHOP: {
          if ("layout/item_printer_bind_shop_0".equals(tag)) {
            return new ItemPrinterBindShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_printer_bind_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRINTERLIST: {
          if ("layout/item_printer_list_0".equals(tag)) {
            return new ItemPrinterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_printer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREEN: {
          if ("layout/item_screen_0".equals(tag)) {
            return new ItemScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPLIST: {
          if ("layout/item_shop_list_0".equals(tag)) {
            return new ItemShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPTYPE: {
          if ("layout/item_shop_type_0".equals(tag)) {
            return new ItemShopTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTPHONE: {
          if ("layout/item_text_phone_0".equals(tag)) {
            return new ItemTextPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPTIPSHOP: {
          if ("layout/item_up_tip_shop_0".equals(tag)) {
            return new ItemUpTipShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_up_tip_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLIG: {
          if ("layout/item_user_lig_0".equals(tag)) {
            return new ItemUserLigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_lig is invalid. Received: " + tag);
        }
        // This is the last case, index 65. A layout added to the module needs a constant, an entry
        // in INTERNAL_LAYOUT_ID_LOOKUP, a case like this one and a tag entry in
        // InnerLayoutIdLookup, or one of the two lookup directions will miss it.
        case  LAYOUT_POPUPWINDOWLIST: {
          if ("layout/popupwindow_list_0".equals(tag)) {
            return new PopupwindowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in the table, because every positive index returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array returns null at
   * once; otherwise the first view's tag must be present for a known layout. The switch holds no
   * cases, so every call that does not throw returns null, whatever layout id is given.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed, which would otherwise throw for a null reference or an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, with 0 meaning the id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other roots in the array are not examined
      // here.
      final Object tag = views[0].getTag();
      // Same error as in the single-view path when a recognized layout's first root has no tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, any index passes through untouched and reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    // Reached by every call that does not throw, including a known layout whose first view is
    // tagged.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id. A null tag and a tag not in
   * the table both give 0, so zero is the "unknown" answer. Example: "layout/dialog_share_0" gives
   * R.layout.dialog_share, while "layout/dialog_share_1" or "dialog_share_0" without the prefix
   * gives 0, since matching is on the exact string.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked explicitly so that null never reaches the map, and returning 0 makes the result the
    // same as for any other unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first use here initializes InnerLayoutIdLookup and fills its map; get returns a boxed
    // Integer, or null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // auto-unboxing can happen.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable index to its name through InnerBrLookup. Indices 0 to 5 are known, so 3 gives
   * "coupon" and 0 gives "_all". Any other index, whether negative or 6 and up, gives null because
   * SparseArray.get returns null for a missing key; unlike getLayoutId, there is no replacement
   * value for a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the androidx base adapters mapper first, then three mappers from other packages, in a
   * fresh list on every call. Each call constructs new instances, and the capacity of 4 matches
   * the count, so the list never grows while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Fully qualified names are needed here because all five classes share the simple name
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.liang.helper.DataBinderMapperImpl());
    result.add(new com.zd.base.DataBinderMapperImpl());
    result.add(new com.zd.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its table is built only when convertBrIdToString first touches it,
   * since Java initializes a class on first active use; getDataBinder and getLayoutId never load
   * it.
   */
  private static class InnerBrLookup {
    /**
     * The keys are small consecutive ints, so SparseArray stores them without boxing; the capacity
     * of 7 is above the six entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Index 0 maps to "_all" and indices 1 to 5 map to the remaining names. An entry added here
      // needs a fresh index, because put on an existing key replaces that key's name.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "shop");
      sKeys.put(3, "coupon");
      sKeys.put(4, "printer");
      sKeys.put(5, "bean");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is exactly the string a case compares
   * against, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP is keyed on. It is
   * loaded lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 65 up to 128 buckets, with a resize threshold of 96 at the
     * default load factor of 0.75, so the 65 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Tags follow "layout/" plus the resource name plus "_0". A string here that differs from
      // its case in getDataBinder by even one character makes the two lookup directions disagree
      // for that layout.
      sKeys.put("layout/activity_account_manager_0", com.zd.user.R.layout.activity_account_manager);
      sKeys.put("layout/activity_add_printer_0", com.zd.user.R.layout.activity_add_printer);
      sKeys.put("layout/activity_add_shop_0", com.zd.user.R.layout.activity_add_shop);
      sKeys.put("layout/activity_apply_0", com.zd.user.R.layout.activity_apply);
      sKeys.put("layout/activity_apply_list_0", com.zd.user.R.layout.activity_apply_list);
      sKeys.put("layout/activity_apply_yes_0", com.zd.user.R.layout.activity_apply_yes);
      sKeys.put("layout/activity_code_0", com.zd.user.R.layout.activity_code);
      sKeys.put("layout/activity_coupon_0", com.zd.user.R.layout.activity_coupon);
      sKeys.put("layout/activity_cus_center_0", com.zd.user.R.layout.activity_cus_center);
      sKeys.put("layout/activity_day_report_0", com.zd.user.R.layout.activity_day_report);
      sKeys.put("layout/activity_login_0", com.zd.user.R.layout.activity_login);
      sKeys.put("layout/activity_money_credit_0", com.zd.user.R.layout.activity_money_credit);
      sKeys.put("layout/activity_phone_0", com.zd.user.R.layout.activity_phone);
      sKeys.put("layout/activity_q_s_d_0", com.zd.user.R.layout.activity_q_s_d);
      sKeys.put("layout/activity_receipt_put_0", com.zd.user.R.layout.activity_receipt_put);
      sKeys.put("layout/activity_record_0", com.zd.user.R.layout.activity_record);
      sKeys.put("layout/activity_send_order_setting_0", com.zd.user.R.layout.activity_send_order_setting);
      sKeys.put("layout/activity_setting_0", com.zd.user.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_mask_0", com.zd.user.R.layout.activity_setting_mask);
      sKeys.put("layout/activity_setting_printer_0", com.zd.user.R.layout.activity_setting_printer);
      sKeys.put("layout/activity_setting_pwd_0", com.zd.user.R.layout.activity_setting_pwd);
      sKeys.put("layout/activity_shop_mag_0", com.zd.user.R.layout.activity_shop_mag);
      sKeys.put("layout/activity_to_three_0", com.zd.user.R.layout.activity_to_three);
      sKeys.put("layout/activity_to_user_lig_0", com.zd.user.R.layout.activity_to_user_lig);
      sKeys.put("layout/activity_update_name_0", com.zd.user.R.layout.activity_update_name);
      sKeys.put("layout/activity_user_lig_apply_0", com.zd.user.R.layout.activity_user_lig_apply);
      sKeys.put("layout/activity_user_money_0", com.zd.user.R.layout.activity_user_money);
      sKeys.put("layout/activity_we_0", com.zd.user.R.layout.activity_we);
      sKeys.put("layout/dialog_add_user_lig_0", com.zd.user.R.layout.dialog_add_user_lig);
      sKeys.put("layout/dialog_apply_yes_0", com.zd.user.R.layout.dialog_apply_yes);
      sKeys.put("layout/dialog_bind_acc_manager_0", com.zd.user.R.layout.dialog_bind_acc_manager);
      sKeys.put("layout/dialog_bind_up_tip_0", com.zd.user.R.layout.dialog_bind_up_tip);
      sKeys.put("layout/dialog_mask_set_ps_0", com.zd.user.R.layout.dialog_mask_set_ps);
      sKeys.put("layout/dialog_mask_set_tip_0", com.zd.user.R.layout.dialog_mask_set_tip);
      sKeys.put("layout/dialog_mask_set_tip_max_0", com.zd.user.R.layout.dialog_mask_set_tip_max);
      sKeys.put("layout/dialog_money_yes_0", com.zd.user.R.layout.dialog_money_yes);
      sKeys.put("layout/dialog_phone_his_0", com.zd.user.R.layout.dialog_phone_his);
      sKeys.put("layout/dialog_printer_bind_shop_0", com.zd.user.R.layout.dialog_printer_bind_shop);
      sKeys.put("layout/dialog_service_item_0", com.zd.user.R.layout.dialog_service_item);
      sKeys.put("layout/dialog_service_user_0", com.zd.user.R.layout.dialog_service_user);
      sKeys.put("layout/dialog_service_user_credit_0", com.zd.user.R.layout.dialog_service_user_credit);
      sKeys.put("layout/dialog_service_user_login_0", com.zd.user.R.layout.dialog_service_user_login);
      sKeys.put("layout/dialog_setting_voice_0", com.zd.user.R.layout.dialog_setting_voice);
      sKeys.put("layout/dialog_share_0", com.zd.user.R.layout.dialog_share);
      sKeys.put("layout/dialog_shop_no_0", com.zd.user.R.layout.dialog_shop_no);
      sKeys.put("layout/dialog_time_select_0", com.zd.user.R.layout.dialog_time_select);
      sKeys.put("layout/dialog_unbind_user_lig_0", com.zd.user.R.layout.dialog_unbind_user_lig);
      sKeys.put("layout/dialog_yes_no_0", com.zd.user.R.layout.dialog_yes_no);
      sKeys.put("layout/fragment_user_0", com.zd.user.R.layout.fragment_user);
      sKeys.put("layout/item_account_list_0", com.zd.user.R.layout.item_account_list);
      sKeys.put("layout/item_apply_list_0", com.zd.user.R.layout.item_apply_list);
      sKeys.put("layout/item_consume_record_0", com.zd.user.R.layout.item_consume_record);
      sKeys.put("layout/item_coupon_list_0", com.zd.user.R.layout.item_coupon_list);
      sKeys.put("layout/item_cus_list_0", com.zd.user.R.layout.item_cus_list);
      sKeys.put("layout/item_money_coupon_0", com.zd.user.R.layout.item_money_coupon);
      sKeys.put("layout/item_printer_bind_shop_0", com.zd.user.R.layout.item_printer_bind_shop);
      sKeys.put("layout/item_printer_list_0", com.zd.user.R.layout.item_printer_list);
      sKeys.put("layout/item_screen_0", com.zd.user.R.layout.item_screen);
      sKeys.put("layout/item_shop_list_0", com.zd.user.R.layout.item_shop_list);
      sKeys.put("layout/item_shop_type_0", com.zd.user.R.layout.item_shop_type);
      sKeys.put("layout/item_text_0", com.zd.user.R.layout.item_text);
      sKeys.put("layout/item_text_phone_0", com.zd.user.R.layout.item_text_phone);
      sKeys.put("layout/item_up_tip_shop_0", com.zd.user.R.layout.item_up_tip_shop);
      sKeys.put("layout/item_user_lig_0", com.zd.user.R.layout.item_user_lig);
      // This is the last of the 65 tag entries, mirroring the last entry of
      // INTERNAL_LAYOUT_ID_LOOKUP; a duplicate key would keep only the later resource id.
      sKeys.put("layout/popupwindow_list_0", com.zd.user.R.layout.popupwindow_list);
    }
  }
}
