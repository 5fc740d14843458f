/*
 * Base type for the coupon-list row: it holds the bindable CouponListBean in mBean and offers
 * static factories that inflate R.layout.item_coupon_list or bind an existing view of it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to the deprecated overload, which calls into ViewDataBinding. Subclasses implement setBean and
 * the view updates.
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

import com.zd.user.bean.CouponListBean;
import com.zd.user.R;

public abstract class ItemCouponListBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observable fields the parent tracks for change callbacks.
     */
    protected ItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // variables
    @Bindable
    protected CouponListBean mBean;
    // setters
    public abstract void setBean(@Nullable CouponListBean Bean);
    /**
     * Returns the bean last passed to setBean, or null if none has been set.
     */
    public @Nullable CouponListBean getBean() {
        return mBean;
    }
    // inflate methods
    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the row comes back detached and the
        // caller must add it to a container.
        return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, null, false, component);
    }
    @NonNull
    public static ItemCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding that ViewDataBinding finds for this view and the item_coupon_list layout is
        // cast to this type.
        return (ItemCouponListBinding)bind(component, view, R.layout.item_coupon_list);
    }
}
