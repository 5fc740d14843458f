/*
 * Exposes the three id'd views of R.layout.fragment_p_s_z as final fields: a LinearLayout, a
 * RefreshLayout and a RecyclerView. A subclass finds the views and passes them to the protected
 * constructor, which stores them once; after that the references never change. Callers obtain an
 * instance from an inflate overload, which builds a new tree, or from bind, which wraps an
 * existing one. Overloads without a component argument use DataBindingUtil's default.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPSZBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llOrderNo;
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshPsz;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPSZ;

    protected FragmentPSZBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llOrderNo
        , com.zd.common.widget.refresh.RefreshLayout refreshPsz
        , androidx.recyclerview.widget.RecyclerView rvPSZ
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrderNo = llOrderNo;
        this.refreshPsz = refreshPsz;
        this.rvPSZ = rvPSZ;
    }
    // inflate methods
    @NonNull
    public static FragmentPSZBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the tree is added to root or root only lends its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentPSZBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPSZBinding)ViewDataBinding.<FragmentPSZBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_p_s_z, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPSZBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentPSZBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent here: the root view gets no container layout params and must be added by the
        // caller.
        return (FragmentPSZBinding)ViewDataBinding.<FragmentPSZBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_p_s_z, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPSZBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentPSZBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from fragment_p_s_z, returns the binding that wraps it
        // instead of inflating again.
        return (FragmentPSZBinding)bind(bindingComponent, view, com.zd.order.R.layout.fragment_p_s_z);
    }
}
