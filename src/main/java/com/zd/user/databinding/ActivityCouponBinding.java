/*
 * Holds the views of the activity_coupon layout, a TextView, a refresh container and a
 * RecyclerView, in public final fields that a subclass sets once through the protected
 * constructor. The inflate overloads create the tree from R.layout.activity_coupon via
 * inflateInternal. The bind overloads obtain the binding of a view already inflated from that
 * layout. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.zd.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.user.R;

public abstract class ActivityCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView couponNo;
    /**
     * Typed as the RefreshLayout from com.zd.common.widget.refresh, so the layout's view must be
     * of that class for the subclass's cast to succeed.
     */
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshCoupon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoupon;

    /**
     * ActivityCouponBindingImpl passes 0 for _localFieldCount since it observes no fields.
     */
    protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView couponNo
        , com.zd.common.widget.refresh.RefreshLayout refreshCoupon
        , androidx.recyclerview.widget.RecyclerView rvCoupon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponNo = couponNo;
        this.refreshCoupon = refreshCoupon;
        this.rvCoupon = rvCoupon;
    }
    // inflate methods
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree becomes a child of root; with false the caller attaches
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
    }
    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_coupon.
        return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
    }
}
