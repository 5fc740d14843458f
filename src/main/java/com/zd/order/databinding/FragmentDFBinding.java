/*
 * Abstract binding for the fragment_d_f layout that exposes three views as public final fields,
 * which are set once from the views the subclass constructor passes in. Its static factories
 * either inflate the layout or wrap an existing view through ViewDataBinding. The forms without a
 * component fall back to DataBindingUtil's default component, and the deprecated forms take one
 * explicitly.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDFBinding extends ViewDataBinding {
    /**
     * The fields are final and non-null, so a binding keeps the same views for its whole life.
     */
    @NonNull
    public final android.widget.LinearLayout llOrderNo;
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshDf;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDF;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * arrive already cast by the subclass from its mapped bindings array.
     */
    protected FragmentDFBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llOrderNo
        , com.zd.common.widget.refresh.RefreshLayout refreshDf
        , androidx.recyclerview.widget.RecyclerView rvDF
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrderNo = llOrderNo;
        this.refreshDf = refreshDf;
        this.rvDF = rvDF;
    }

    @NonNull
    public static FragmentDFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds; the component parameter is
        // @Nullable, so a null default is allowed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_d_f into root, attaches it only when attachToRoot is
        // true, and returns the binding built for it.
        return ViewDataBinding.<FragmentDFBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_d_f, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDFBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent, so the result is created detached, and the caller must add it to a
        // view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDFBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false creates the view without attaching it anywhere.
        return ViewDataBinding.<FragmentDFBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_d_f, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDFBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDFBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to create for the view; the cast
        // then narrows the result to this type.
        return (FragmentDFBinding)bind(bindingComponent, view, com.zd.order.R.layout.fragment_d_f);
    }
}
