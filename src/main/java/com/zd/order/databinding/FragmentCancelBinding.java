/*
 * Exposes the fragment_cancel layout through four public fields: a LinearLayout, a RefreshLayout
 * from com.zd.common, a RecyclerView and a TextView. Inflate and bind overloads without a
 * component argument take DataBindingUtil's default component and forward to deprecated overloads.
 * Those pass the layout ID into ViewDataBinding's shared logic and cast the result to this type.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCancelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llOrderNo;
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshCancel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCancel;
    @NonNull
    public final android.widget.TextView tvOrderCancelScreen;

    /**
     * Views arrive in the fields' declared order and are stored once. _localFieldCount goes to the
     * parent to size its table of observed fields.
     */
    protected FragmentCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llOrderNo
        , com.zd.common.widget.refresh.RefreshLayout refreshCancel
        , androidx.recyclerview.widget.RecyclerView rvCancel
        , android.widget.TextView tvOrderCancelScreen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrderNo = llOrderNo;
        this.refreshCancel = refreshCancel;
        this.rvCancel = rvCancel;
        this.tvOrderCancelScreen = tvOrderCancelScreen;
    }

    @NonNull
    public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root is used
        // only for layout params.
        return ViewDataBinding.<FragmentCancelBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_cancel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the root's layout_ attributes have nothing to resolve against and are
        // dropped.
        return ViewDataBinding.<FragmentCancelBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_cancel, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCancelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a fragment_cancel layout for the cast to hold.
        return (FragmentCancelBinding)bind(bindingComponent, view, com.zd.order.R.layout.fragment_cancel);
    }
}
