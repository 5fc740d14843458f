/*
 * Holds typed references to the views of R.layout.fragment_order so callers reach them without
 * findViewById. The six final fields are filled once through the protected constructor by a
 * subclass that has already located the views, and ViewDataBinding keeps the root and the binding
 * component. The static inflate overloads create a fresh view tree and binding, while bind
 * attaches to a tree that was inflated elsewhere; each short overload just supplies
 * DataBindingUtil's default component. No data variables are declared, so the binding carries
 * views only.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView etOrderSearch;
    @NonNull
    public final android.widget.ImageView ivAdvert;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrder;
    @NonNull
    public final android.widget.TextView tvOrderKf;
    @NonNull
    public final android.widget.TextView tvOrderMess;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpOrder;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it goes
     * straight to ViewDataBinding.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView etOrderSearch
        , android.widget.ImageView ivAdvert
        , androidx.recyclerview.widget.RecyclerView rvOrder
        , android.widget.TextView tvOrderKf
        , android.widget.TextView tvOrderMess
        , androidx.viewpager.widget.ViewPager vpOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOrderSearch = etOrderSearch;
        this.ivAdvert = ivAdvert;
        this.rvOrder = rvOrder;
        this.tvOrderKf = tvOrderKf;
        this.tvOrderMess = tvOrderMess;
        this.vpOrder = vpOrder;
    }
    // inflate methods
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOrderBinding)ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so no container layout params are applied and the
        // caller must add getRoot() itself.
        return (FragmentOrderBinding)ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_order, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOrderBinding)bind(bindingComponent, view, com.zd.order.R.layout.fragment_order);
    }
}
