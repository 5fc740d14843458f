/*
 * Abstract binding for the fragment_d_j layout that holds three views, a LinearLayout, a
 * RefreshLayout and a RecyclerView, in public final fields set by the constructor. Its static
 * inflate and bind methods pass the layout id to ViewDataBinding and return the result typed as
 * this class. Overloads without a component use DataBindingUtil's default component, and the
 * deprecated overloads accept one directly.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDJBinding extends ViewDataBinding {
    /**
     * All three view fields are non-null and fixed once the constructor has run.
     */
    @NonNull
    public final android.widget.LinearLayout llOrderNo;
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshDj;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDJ;

    /**
     * The subclass passes the views in the same order as these parameters, already cast from its
     * bindings array; _localFieldCount is how many observables it watches.
     */
    protected FragmentDJBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llOrderNo
        , com.zd.common.widget.refresh.RefreshLayout refreshDj
        , androidx.recyclerview.widget.RecyclerView rvDJ
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrderNo = llOrderNo;
        this.refreshDj = refreshDj;
        this.rvDJ = rvDJ;
    }

    @NonNull
    public static FragmentDJBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDJBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_d_j, attaches it to root only if attachToRoot is true,
        // and builds the matching binding.
        return ViewDataBinding.<FragmentDJBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_d_j, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDJBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated tree starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDJBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false leaves attaching to the caller.
        return ViewDataBinding.<FragmentDJBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_d_j, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDJBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDJBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind uses the fragment_d_j id to choose which binding to build, and the
        // cast narrows it to this class.
        return (FragmentDJBinding)bind(bindingComponent, view, com.zd.order.R.layout.fragment_d_j);
    }
}
