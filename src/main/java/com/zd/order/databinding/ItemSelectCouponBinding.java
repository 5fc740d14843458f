/*
 * Abstract binding for the item_select_coupon layout. It exposes ivSelect and llItemCoupon and
 * holds one bindable CouponBean in mBean. Subclasses implement setBean.
 * ItemSelectCouponBindingImpl stores the bean, marks it dirty and schedules a rebind, and getBean
 * returns whatever was last stored. The static inflate and bind methods route to inflateInternal
 * or bind with the layout id, using the default component when none is given.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.LinearLayout llItemCoupon;

    protected ItemSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelect
        , android.widget.LinearLayout llItemCoupon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.llItemCoupon = llItemCoupon;
    }
    @Bindable
    protected com.zd.order.bean.CouponBean mBean;

    /**
     * In ItemSelectCouponBindingImpl this writes mBean, sets dirty bit 0x1, notifies BR.bean and
     * requests a rebind.
     */
    public abstract void setBean(@Nullable com.zd.order.bean.CouponBean bean);

    @Nullable
    public com.zd.order.bean.CouponBean getBean() {
        // Null until setBean runs, and also after setBean(null).
        return mBean;
    }

    @NonNull
    public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<ItemSelectCouponBinding>inflateInternal(inflater, com.zd.order.R.layout.item_select_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller adds the returned root view itself.
        return ViewDataBinding.<ItemSelectCouponBinding>inflateInternal(inflater, com.zd.order.R.layout.item_select_coupon, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSelectCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is item_select_coupon.
        return (ItemSelectCouponBinding)bind(bindingComponent, view, com.zd.order.R.layout.item_select_coupon);
    }
}
