/*
 * Holds typed references to the views of the activity_order_info layout and one bindable
 * OrderInfoBean, and offers the static ways to get an instance. Every inflate and bind overload
 * ends in a ViewDataBinding helper given R.layout.activity_order_info. The overloads without a
 * component argument first fetch DataBindingUtil.getDefaultComponent(). Storing the bean is left
 * to a subclass through the abstract setInfo, while getInfo reads back whatever that subclass put
 * in mInfo. The view fields are final, so they are fixed once the constructor has run.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.zd.common.widget.shadow.MaskViewGroup;
import com.zd.order.R;
import com.zd.order.bean.OrderInfoBean;

/**
 * Abstract so that a concrete subclass decides how setInfo moves bean values into the views.
 * Callers receive that subclass from inflate or bind and work with it through this type.
 */
public abstract class ActivityOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivOrderStopIcon;

  @NonNull
  public final ImageView ivOrderStopRiderCall;

  @NonNull
  public final ImageView ivRiderIcon;

  @NonNull
  public final LinearLayout llInfoTitle;

  @NonNull
  public final MaskViewGroup llOrderCallRider;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderLig;

  @NonNull
  public final MaskViewGroup llOrderNoStart;

  @NonNull
  public final MaskViewGroup llOrderStop;

  @NonNull
  public final MaskViewGroup llRiderStart;

  @NonNull
  public final MapView map;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvCallRider;

  @NonNull
  public final TextView tvCallRiderOrderCancel;

  @NonNull
  public final TextView tvCallRiderPrice;

  @NonNull
  public final TextView tvCallRiderXiadanTime;

  @NonNull
  public final TextView tvNoStartOrderCancel;

  @NonNull
  public final TextView tvNoStartOrderYes;

  @NonNull
  public final TextView tvNoStartXiadanTime;

  @NonNull
  public final TextView tvNoStartYuyueTime;

  @NonNull
  public final TextView tvOrderInfoReceipt;

  @NonNull
  public final TextView tvOrderStop;

  @NonNull
  public final TextView tvOrderStopRiderDis;

  @NonNull
  public final TextView tvOrderStopRiderName;

  @NonNull
  public final TextView tvOrderStopTime;

  @NonNull
  public final TextView tvQu;

  @NonNull
  public final TextView tvQuAddress;

  @NonNull
  public final TextView tvQuName;

  @NonNull
  public final TextView tvQuPhone;

  @NonNull
  public final TextView tvRiderStart;

  @NonNull
  public final TextView tvRiderStartCall;

  @NonNull
  public final TextView tvRiderStartName;

  @NonNull
  public final TextView tvRiderStartOrderCancel;

  @NonNull
  public final TextView tvRiderStartTime;

  @NonNull
  public final TextView tvSong;

  @NonNull
  public final TextView tvSongAddress;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvSongPhone;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected OrderInfoBean mInfo;

  /**
   * Receives each view already looked up and cast by the caller, in the fixed order of this
   * parameter list. Only types are checked, so two swapped arguments of the same type, such as two
   * TextViews, would bind the wrong views without any error.
   */
  protected ActivityOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivInfoIcon, ImageView ivOrderStopIcon,
      ImageView ivOrderStopRiderCall, ImageView ivRiderIcon, LinearLayout llInfoTitle,
      MaskViewGroup llOrderCallRider, LinearLayout llOrderInfo, LinearLayout llOrderLig,
      MaskViewGroup llOrderNoStart, MaskViewGroup llOrderStop, MaskViewGroup llRiderStart,
      MapView map, ScrollView scroll, TextView tvCallRider, TextView tvCallRiderOrderCancel,
      TextView tvCallRiderPrice, TextView tvCallRiderXiadanTime, TextView tvNoStartOrderCancel,
      TextView tvNoStartOrderYes, TextView tvNoStartXiadanTime, TextView tvNoStartYuyueTime,
      TextView tvOrderInfoReceipt, TextView tvOrderStop, TextView tvOrderStopRiderDis,
      TextView tvOrderStopRiderName, TextView tvOrderStopTime, TextView tvQu, TextView tvQuAddress,
      TextView tvQuName, TextView tvQuPhone, TextView tvRiderStart, TextView tvRiderStartCall,
      TextView tvRiderStartName, TextView tvRiderStartOrderCancel, TextView tvRiderStartTime,
      TextView tvSong, TextView tvSongAddress, TextView tvSongName, TextView tvSongPhone,
      View viewBottom) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout. Java requires this super call to come before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivInfoIcon = ivInfoIcon;
    this.ivOrderStopIcon = ivOrderStopIcon;
    this.ivOrderStopRiderCall = ivOrderStopRiderCall;
    this.ivRiderIcon = ivRiderIcon;
    this.llInfoTitle = llInfoTitle;
    this.llOrderCallRider = llOrderCallRider;
    this.llOrderInfo = llOrderInfo;
    this.llOrderLig = llOrderLig;
    this.llOrderNoStart = llOrderNoStart;
    this.llOrderStop = llOrderStop;
    this.llRiderStart = llRiderStart;
    this.map = map;
    this.scroll = scroll;
    this.tvCallRider = tvCallRider;
    this.tvCallRiderOrderCancel = tvCallRiderOrderCancel;
    this.tvCallRiderPrice = tvCallRiderPrice;
    this.tvCallRiderXiadanTime = tvCallRiderXiadanTime;
    this.tvNoStartOrderCancel = tvNoStartOrderCancel;
    this.tvNoStartOrderYes = tvNoStartOrderYes;
    this.tvNoStartXiadanTime = tvNoStartXiadanTime;
    this.tvNoStartYuyueTime = tvNoStartYuyueTime;
    this.tvOrderInfoReceipt = tvOrderInfoReceipt;
    this.tvOrderStop = tvOrderStop;
    this.tvOrderStopRiderDis = tvOrderStopRiderDis;
    this.tvOrderStopRiderName = tvOrderStopRiderName;
    this.tvOrderStopTime = tvOrderStopTime;
    this.tvQu = tvQu;
    this.tvQuAddress = tvQuAddress;
    this.tvQuName = tvQuName;
    this.tvQuPhone = tvQuPhone;
    this.tvRiderStart = tvRiderStart;
    this.tvRiderStartCall = tvRiderStartCall;
    this.tvRiderStartName = tvRiderStartName;
    this.tvRiderStartOrderCancel = tvRiderStartOrderCancel;
    this.tvRiderStartTime = tvRiderStartTime;
    this.tvSong = tvSong;
    this.tvSongAddress = tvSongAddress;
    this.tvSongName = tvSongName;
    this.tvSongPhone = tvSongPhone;
    this.viewBottom = viewBottom;
  }

  /**
   * Implementations store the bean and schedule a rebind. Null is accepted, and with the
   * implementation in this package it blanks every bound text on the next pass.
   */
  public abstract void setInfo(@Nullable OrderInfoBean info);

  /**
   * Returns the field exactly as stored, not a copy, or null when no bean has been set yet.
   */
  @Nullable
  public OrderInfoBean getInfo() {
    return mInfo;
  }

  /**
   * Inflates without a parent, the same as passing a null root and false for attachToRoot. As a
   * result, no parent layout params are applied to the inflated root.
   */
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the given component, which can supply custom binding adapters; the annotation allows it
    // to be null.
    return ViewDataBinding.<ActivityOrderInfoBinding>inflateInternal(inflater, R.layout.activity_order_info, null, false, component);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both non-deprecated inflate overloads share the
    // deprecated route below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as it is created. Otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ActivityOrderInfoBinding>inflateInternal(inflater, R.layout.activity_order_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_order_info, using the default component.
   */
  public static ActivityOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout id, because the base helper picks the
    // binding class by that id.
    return (ActivityOrderInfoBinding)bind(component, view, R.layout.activity_order_info);
  }
}
