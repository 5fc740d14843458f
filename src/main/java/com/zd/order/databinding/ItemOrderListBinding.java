/*
 * Typed handle for the item_order_list layout. It holds 16 view fields and one bindable OrderBean,
 * set through the abstract setOrder and read back with getOrder. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and every path ends in
 * inflateInternal or bind with R.layout.item_order_list. Those calls produce the concrete
 * subclass, which locates the views and passes them to the constructor here.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.order.R;
import com.zd.order.bean.OrderBean;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, in the constructor, from the views the subclass
   * located.
   */
  @NonNull
  public final ImageView ivOrderList1;

  @NonNull
  public final ImageView ivOrderList2;

  @NonNull
  public final ImageView ivPsIcon;

  @NonNull
  public final ImageView ivSourceIcon;

  @NonNull
  public final ImageView ivState56;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final TextView tvCancelItem;

  @NonNull
  public final TextView tvOrderAddTip;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderDelete;

  @NonNull
  public final TextView tvOrderReceipt;

  @NonNull
  public final TextView tvOrderReceive;

  @NonNull
  public final TextView tvOrderRider;

  @NonNull
  public final TextView tvOrderSend;

  @NonNull
  public final TextView tvOrderSendReset;

  /**
   * Meant to be written through setOrder, which the subclass implements; assigning it directly
   * changes only what getOrder returns.
   */
  @Bindable
  protected OrderBean mOrder;

  /**
   * Parameter order must match the order in which the subclass passes the views, or a view would
   * land in the wrong field.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrderList1, ImageView ivOrderList2, ImageView ivPsIcon, ImageView ivSourceIcon,
      ImageView ivState56, LinearLayout llContent, LinearLayout llOrderInfo, TextView tvCancelItem,
      TextView tvOrderAddTip, TextView tvOrderCancel, TextView tvOrderDelete,
      TextView tvOrderReceipt, TextView tvOrderReceive, TextView tvOrderRider, TextView tvOrderSend,
      TextView tvOrderSendReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderList1 = ivOrderList1;
    this.ivOrderList2 = ivOrderList2;
    this.ivPsIcon = ivPsIcon;
    this.ivSourceIcon = ivSourceIcon;
    this.ivState56 = ivState56;
    this.llContent = llContent;
    this.llOrderInfo = llOrderInfo;
    this.tvCancelItem = tvCancelItem;
    this.tvOrderAddTip = tvOrderAddTip;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderReceipt = tvOrderReceipt;
    this.tvOrderReceive = tvOrderReceive;
    this.tvOrderRider = tvOrderRider;
    this.tvOrderSend = tvOrderSend;
    this.tvOrderSendReset = tvOrderSendReset;
  }

  /**
   * Null is accepted by the signature; what a null order does to the views is decided by the
   * subclass's implementation.
   */
  public abstract void setOrder(@Nullable OrderBean order);

  /**
   * Returns the last stored order, or null if none was set.
   */
  @Nullable
  public OrderBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate, so root supplies layout params
    // even when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_list and returns the binding with its views already located.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the view has no parent layout params.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_order_list instead of inflating a new one.
   */
  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_order_list, whose binding is this class.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
