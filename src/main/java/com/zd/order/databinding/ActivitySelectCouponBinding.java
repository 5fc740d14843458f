/*
 * Binds the select-coupon layout to typed fields for its RefreshLayout, coupon list and three
 * TextViews. The static inflate and bind methods give activity_select_coupon to ViewDataBinding,
 * which builds the concrete binding that fills these fields through the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and the overloads that
 * take a component are deprecated. All fields are final, so the views are fixed once the binding
 * is built.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectCouponBinding extends ViewDataBinding {
    /**
     * Declared as com.zd.common.widget.refresh.RefreshLayout, so the layout view with this id must
     * be that class for the subclass's cast to succeed.
     */
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshSelectCoupon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectCoupon;
    @NonNull
    public final android.widget.TextView tvCouponReduce;
    @NonNull
    public final android.widget.TextView tvSelectCouponText;
    @NonNull
    public final android.widget.TextView tvYes;

    /**
     * Stores the five views in the parent's field order. _localFieldCount sets how many
     * observable-listener slots ViewDataBinding keeps, and the subclass passes 0.
     */
    protected ActivitySelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zd.common.widget.refresh.RefreshLayout refreshSelectCoupon
        , androidx.recyclerview.widget.RecyclerView rvSelectCoupon
        , android.widget.TextView tvCouponReduce
        , android.widget.TextView tvSelectCouponText
        , android.widget.TextView tvYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshSelectCoupon = refreshSelectCoupon;
        this.rvSelectCoupon = rvSelectCoupon;
        this.tvCouponReduce = tvCouponReduce;
        this.tvSelectCouponText = tvSelectCouponText;
        this.tvYes = tvYes;
    }

    /**
     * With attachToRoot false, root contributes layout params only. With true, LayoutInflater also
     * adds the new view to root.
     */
    @NonNull
    public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_select_coupon and returns the binding created for that
        // layout, typed here as this class.
        return ViewDataBinding.<ActivitySelectCouponBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_select_coupon, root, attachToRoot, bindingComponent);
    }
    /**
     * This overload inflates with no parent, so the root is detached with default layout params
     * until the caller attaches getRoot().
     */
    @NonNull
    public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySelectCouponBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_select_coupon, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated. The view must have been inflated from
     * activity_select_coupon.
     */
    @NonNull
    public static ActivitySelectCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binder for this layout id returning an
        // ActivitySelectCouponBinding.
        return (ActivitySelectCouponBinding)bind(bindingComponent, view, com.zd.order.R.layout.activity_select_coupon);
    }
}
