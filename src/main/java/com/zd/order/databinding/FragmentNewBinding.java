/*
 * Exposes the three views of the fragment_new layout (a LinearLayout, a RefreshLayout and a
 * RecyclerView) as final fields, with static factories that inflate that layout or attach to an
 * existing view. Each factory that takes no component fetches DataBindingUtil's default component
 * and passes it to its deprecated twin. That twin hands the fragment_new layout id to
 * ViewDataBinding, which builds the matching concrete subclass. Subclasses supply the view
 * references through the protected constructor, in the order its parameters are declared.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llOrderNo;
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshNew;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNew;

    protected FragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llOrderNo
        , com.zd.common.widget.refresh.RefreshLayout refreshNew
        , androidx.recyclerview.widget.RecyclerView rvNew
    ) {
        // The base class receives the number of observable fields the subclass watches, so it can
        // track changes to them.
        super(_bindingComponent, _root, _localFieldCount);
        // Two of the three views differ in type only through RefreshLayout, so a subclass that
        // passes them in the wrong order fails at its cast rather than here.
        this.llOrderNo = llOrderNo;
        this.refreshNew = refreshNew;
        this.rvNew = rvNew;
    }

    @NonNull
    public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root.
        // Otherwise it comes back detached.
        return ViewDataBinding.<FragmentNewBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the result is detached and its root layout params are
        // not resolved against any parent.
        return ViewDataBinding.<FragmentNewBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_new, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result to this type. The view is expected to be the root of a
        // fragment_new tree.
        return (FragmentNewBinding)bind(bindingComponent, view, com.zd.order.R.layout.fragment_new);
    }
}
