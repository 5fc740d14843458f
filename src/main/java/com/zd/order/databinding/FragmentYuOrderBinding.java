/*
 * Gives typed access to five views of R.layout.fragment_yu_order: two LinearLayouts, a
 * RefreshLayout, a RecyclerView and a Switch. The protected constructor stores the references
 * handed over by a subclass, and they stay fixed for the binding's life. The inflate overloads
 * create the tree and its binding together, while bind returns the binding for a tree inflated
 * elsewhere. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the component-taking forms, which do the work.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentYuOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llOrderNo;
    @NonNull
    public final android.widget.LinearLayout llOrderSetting;
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshYu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvYu;
    @NonNull
    public final android.widget.Switch switchYu;

    protected FragmentYuOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llOrderNo
        , android.widget.LinearLayout llOrderSetting
        , com.zd.common.widget.refresh.RefreshLayout refreshYu
        , androidx.recyclerview.widget.RecyclerView rvYu
        , android.widget.Switch switchYu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrderNo = llOrderNo;
        this.llOrderSetting = llOrderSetting;
        this.refreshYu = refreshYu;
        this.rvYu = rvYu;
        this.switchYu = switchYu;
    }
    // inflate methods
    @NonNull
    public static FragmentYuOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentYuOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns a new view tree from fragment_yu_order along with its binding; if attachToRoot
        // is true, the tree is already added to root.
        return (FragmentYuOrderBinding)ViewDataBinding.<FragmentYuOrderBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_yu_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentYuOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentYuOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as above with no parent: the tree is inflated detached and without container layout
        // params.
        return (FragmentYuOrderBinding)ViewDataBinding.<FragmentYuOrderBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_yu_order, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentYuOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentYuOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentYuOrderBinding)bind(bindingComponent, view, com.zd.order.R.layout.fragment_yu_order);
    }
}
