/*
 * Gives typed access to five views of activity_shop_mag, among them the root LinearLayout itself
 * as activityShopMag, a RefreshLayout and a RecyclerView. The static inflate and bind overloads
 * all resolve to ViewDataBinding with that layout resource, and a concrete subclass fills the
 * final fields through the protected constructor.
 */
package com.zd.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zd.common.widget.refresh.RefreshLayout;
import com.zd.user.R;

public abstract class ActivityShopMagBinding extends ViewDataBinding {
  /**
   * Filled from slot 0, the root of the layout, so this field and getRoot() refer to the same
   * view.
   */
  @NonNull
  public final LinearLayout activityShopMag;

  @NonNull
  public final LinearLayout llShopNo;

  @NonNull
  public final RefreshLayout refreshShop;

  @NonNull
  public final RecyclerView rvShopMag;

  @NonNull
  public final TextView tvStorMagYes;

  /**
   * Parameters come in lexical field order, not slot order; a subclass must keep this order, since
   * swapping the two LinearLayout arguments would still compile.
   */
  protected ActivityShopMagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityShopMag, LinearLayout llShopNo, RefreshLayout refreshShop,
      RecyclerView rvShopMag, TextView tvStorMagYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityShopMag = activityShopMag;
    this.llShopNo = llShopNo;
    this.refreshShop = refreshShop;
    this.rvShopMag = rvShopMag;
    this.tvStorMagYes = tvStorMagYes;
  }

  /**
   * Uses the default component, then the four-argument overload that inflates
   * R.layout.activity_shop_mag under root.
   */
  @NonNull
  public static ActivityShopMagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopMagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopMagBinding>inflateInternal(inflater, R.layout.activity_shop_mag, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityShopMagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopMagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopMagBinding>inflateInternal(inflater, R.layout.activity_shop_mag, null, false, component);
  }

  /**
   * Wraps an existing activity_shop_mag root instead of inflating a new one.
   */
  @NonNull
  public static ActivityShopMagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopMagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopMagBinding)bind(component, view, R.layout.activity_shop_mag);
  }
}
