/*
 * Holds the views of the item_order_info_content layout as 34 public final fields, plus one
 * bindable OrderInfoBean. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_order_info_content,
 * and those produce the concrete subclass. That subclass's constructor hands each located view up
 * to the constructor here. Callers then pass a bean to setInfo, and getInfo returns whatever was
 * stored last.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.common.widget.shadow.MaskViewGroup;
import com.zd.order.R;
import com.zd.order.bean.OrderInfoBean;

public abstract class ItemOrderInfoContentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the array the subclass builds; the
   * subclass's executeBindings writes to none of the ImageView or MaskViewGroup fields.
   */
  @NonNull
  public final ImageView ivOrderStopIcon;

  @NonNull
  public final ImageView ivOrderStopRiderCall;

  @NonNull
  public final ImageView ivRiderIcon;

  @NonNull
  public final MaskViewGroup llOrderCallRider;

  @NonNull
  public final MaskViewGroup llOrderInfo;

  @NonNull
  public final MaskViewGroup llOrderNoStart;

  @NonNull
  public final MaskViewGroup llOrderStop;

  @NonNull
  public final MaskViewGroup llRiderStart;

  /**
   * Of the 26 TextView fields, executeBindings writes text into 15; this one and the other ten
   * keep whatever the layout or outside code gives them.
   */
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

  /**
   * Written through setInfo in the subclass, which also marks the bindings dirty; assigning the
   * field directly would change getInfo's result without refreshing any view.
   */
  @Bindable
  protected OrderInfoBean mInfo;

  /**
   * Parameters arrive in the exact order the subclass casts them out of its bindings array, so
   * adding or reordering a view must change both places together.
   */
  protected ItemOrderInfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrderStopIcon, ImageView ivOrderStopRiderCall, ImageView ivRiderIcon,
      MaskViewGroup llOrderCallRider, MaskViewGroup llOrderInfo, MaskViewGroup llOrderNoStart,
      MaskViewGroup llOrderStop, MaskViewGroup llRiderStart, TextView tvCallRider,
      TextView tvCallRiderOrderCancel, TextView tvCallRiderPrice, TextView tvCallRiderXiadanTime,
      TextView tvNoStartOrderCancel, TextView tvNoStartOrderYes, TextView tvNoStartXiadanTime,
      TextView tvNoStartYuyueTime, TextView tvOrderInfoReceipt, TextView tvOrderStop,
      TextView tvOrderStopRiderDis, TextView tvOrderStopRiderName, TextView tvOrderStopTime,
      TextView tvQu, TextView tvQuAddress, TextView tvQuName, TextView tvQuPhone,
      TextView tvRiderStart, TextView tvRiderStartCall, TextView tvRiderStartName,
      TextView tvRiderStartOrderCancel, TextView tvRiderStartTime, TextView tvSong,
      TextView tvSongAddress, TextView tvSongName, TextView tvSongPhone) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderStopIcon = ivOrderStopIcon;
    this.ivOrderStopRiderCall = ivOrderStopRiderCall;
    this.ivRiderIcon = ivRiderIcon;
    this.llOrderCallRider = llOrderCallRider;
    this.llOrderInfo = llOrderInfo;
    this.llOrderNoStart = llOrderNoStart;
    this.llOrderStop = llOrderStop;
    this.llRiderStart = llRiderStart;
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
  }

  /**
   * Implemented by the subclass; null is accepted and leads to every bound text being cleared on
   * the next pass.
   */
  public abstract void setInfo(@Nullable OrderInfoBean info);

  /**
   * Returns the last value given to setInfo, or null, even if executeBindings has not yet copied
   * it into the views.
   */
  @Nullable
  public OrderInfoBean getInfo() {
    return mInfo;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent(); root and attachToRoot behave as in
   * LayoutInflater.inflate, so root supplies layout params even when attachToRoot is false.
   */
  @NonNull
  public static ItemOrderInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_info_content and returns the binding for it, with this binding's views
    // already located.
    return ViewDataBinding.<ItemOrderInfoContentBinding>inflateInternal(inflater, R.layout.item_order_info_content, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated view is not attached and receives no parent layout params.
   */
  @NonNull
  public static ItemOrderInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderInfoContentBinding>inflateInternal(inflater, R.layout.item_order_info_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_order_info_content instead of inflating a new one.
   */
  public static ItemOrderInfoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOrderInfoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_order_info_content, whose binding
    // is this class.
    return (ItemOrderInfoContentBinding)bind(component, view, R.layout.item_order_info_content);
  }
}
