/*
 * Holds typed references to the views of the activity_order_send layout, including two EditText
 * inputs, a RecyclerView and a map view, and offers the static inflate and bind entry points. It
 * declares no bindable variable, so it only locates views and pushes no data into them. Every
 * overload ends in a ViewDataBinding helper given R.layout.activity_order_send. The overloads
 * without a component argument first fetch DataBindingUtil.getDefaultComponent().
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.zd.order.R;

/**
 * Abstract because a concrete subclass does the actual binding work. Callers use this type only to
 * reach the views.
 */
public abstract class ActivityOrderSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etOrderRemark;

  @NonNull
  public final EditText etOrderSendCode;

  @NonNull
  public final ImageView ivOrderSendCode;

  @NonNull
  public final FrameLayout llAddressGet;

  @NonNull
  public final LinearLayout llOrderUpCode;

  @NonNull
  public final LinearLayout llOrderUpTip;

  @NonNull
  public final FrameLayout llShopSelect;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvOrderSendUp;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAppointed;

  @NonNull
  public final TextView tvOrderSendYes;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverAddressDes;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTypeWeight;

  @NonNull
  public final View viewBottom;

  /**
   * Each view arrives already cast. The argument order must match this parameter list, because
   * same-typed views such as the two EditTexts or the two FrameLayouts would otherwise be swapped
   * without any error.
   */
  protected ActivityOrderSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText etOrderRemark, EditText etOrderSendCode, ImageView ivOrderSendCode,
      FrameLayout llAddressGet, LinearLayout llOrderUpCode, LinearLayout llOrderUpTip,
      FrameLayout llShopSelect, MapView mapView, RecyclerView rvOrderSendUp, ScrollView scroll,
      TextView tvAppointed, TextView tvOrderSendYes, TextView tvReceiverAddress,
      TextView tvReceiverAddressDes, TextView tvShopTitle, TextView tvTypeWeight, View viewBottom) {
    // _localFieldCount tells the base class how many observable fields to track, and Java requires
    // this call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etOrderRemark = etOrderRemark;
    this.etOrderSendCode = etOrderSendCode;
    this.ivOrderSendCode = ivOrderSendCode;
    this.llAddressGet = llAddressGet;
    this.llOrderUpCode = llOrderUpCode;
    this.llOrderUpTip = llOrderUpTip;
    this.llShopSelect = llShopSelect;
    this.mapView = mapView;
    this.rvOrderSendUp = rvOrderSendUp;
    this.scroll = scroll;
    this.tvAppointed = tvAppointed;
    this.tvOrderSendYes = tvOrderSendYes;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverAddressDes = tvReceiverAddressDes;
    this.tvShopTitle = tvShopTitle;
    this.tvTypeWeight = tvTypeWeight;
    this.viewBottom = viewBottom;
  }

  /**
   * Inflates detached: there is no parent root, and attachToRoot is false.
   */
  @NonNull
  public static ActivityOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSendBinding>inflateInternal(inflater, R.layout.activity_order_send, null, false, component);
  }

  @NonNull
  public static ActivityOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the default component, so both non-deprecated inflate overloads end in the
    // same helper.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityOrderSendBinding>inflateInternal(inflater, R.layout.activity_order_send, root, attachToRoot, component);
  }

  public static ActivityOrderSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_order_send layout, because the base helper
    // picks the binding class by that id.
    return (ActivityOrderSendBinding)bind(component, view, R.layout.activity_order_send);
  }
}
