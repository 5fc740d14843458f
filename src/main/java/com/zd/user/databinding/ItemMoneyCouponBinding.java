/*
 * Base type for the credit-coupon row: it holds a bindable CreditCouponBean in mCoupon and gives
 * static factories that inflate R.layout.item_money_coupon or bind a view already inflated from
 * it. Factories without a component argument pass DataBindingUtil's default component to their
 * deprecated overloads, which call ViewDataBinding. setCoupon and the view updates are left to the
 * subclass.
 */
package com.zd.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.user.bean.CreditCouponBean;
import com.zd.user.R;

public abstract class ItemMoneyCouponBinding extends ViewDataBinding {

    /**
     * No views are passed up, so this row exposes none as public fields.
     */
    protected ItemMoneyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // variables
    @Bindable
    protected CreditCouponBean mCoupon;
    // setters
    public abstract void setCoupon(@Nullable CreditCouponBean Coupon);
    /**
     * Gives back the coupon last passed to setCoupon; null until one is set.
     */
    public @Nullable CreditCouponBean getCoupon() {
        return mCoupon;
    }
    // inflate methods
    @NonNull
    public static ItemMoneyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMoneyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is also added to root.
        return ViewDataBinding.<ItemMoneyCouponBinding>inflateInternal(inflater, R.layout.item_money_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMoneyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMoneyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.<ItemMoneyCouponBinding>inflateInternal(inflater, R.layout.item_money_coupon, null, false, component);
    }
    @NonNull
    public static ItemMoneyCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMoneyCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing item_money_coupon view and casts the binding found for it to this
        // type.
        return (ItemMoneyCouponBinding)bind(component, view, R.layout.item_money_coupon);
    }
}
