/*
 * Abstract binding for the fragment_d_q_h layout that holds its bound LinearLayout, RefreshLayout
 * and RecyclerView as public final fields, which the constructor assigns. Its static factories
 * inflate the layout or bind an existing view through ViewDataBinding, then return the result as
 * this type. Overloads without a component use DataBindingUtil's default, and deprecated overloads
 * take a component argument.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDQHBinding extends ViewDataBinding {
    /**
     * The view fields are non-null and final, so they stay fixed for the life of the binding.
     */
    @NonNull
    public final android.widget.LinearLayout llOrderNo;
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshDqh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDQH;

    /**
     * The subclass casts its mapped slots and passes them in this parameter order;
     * _localFieldCount tells the superclass how many observables are tracked.
     */
    protected FragmentDQHBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llOrderNo
        , com.zd.common.widget.refresh.RefreshLayout refreshDqh
        , androidx.recyclerview.widget.RecyclerView rvDQH
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrderNo = llOrderNo;
        this.refreshDqh = refreshDqh;
        this.rvDQH = rvDQH;
    }

    @NonNull
    public static FragmentDQHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the current default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDQHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_d_q_h through inflateInternal; the view joins root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentDQHBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_d_q_h, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDQHBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the new view tree is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDQHBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the caller must attach the returned root view.
        return ViewDataBinding.<FragmentDQHBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_d_q_h, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDQHBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDQHBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed to ViewDataBinding.bind selects the binding to create; the cast
        // narrows it to this type.
        return (FragmentDQHBinding)bind(bindingComponent, view, com.zd.order.R.layout.fragment_d_q_h);
    }
}
