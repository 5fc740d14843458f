/*
 * Abstract binding for the fragment_lig_user layout that holds a RecyclerView and two TextViews in
 * public final fields set once by the constructor. Its static factories either inflate that layout
 * or bind an existing view through ViewDataBinding and return the result as this type. Overloads
 * without a component fall back to DataBindingUtil's default component, while the deprecated
 * overloads let the caller supply one.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLigUserBinding extends ViewDataBinding {
    /**
     * The three view fields are non-null and final, so they do not change after construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLigUser;
    @NonNull
    public final android.widget.TextView tvSendOrderNo;
    @NonNull
    public final android.widget.TextView tvSendOrderYes;

    /**
     * A subclass passes the views in this parameter order, rvLigUser then tvSendOrderNo then
     * tvSendOrderYes; the two TextViews share a type, so swapping them would still compile but
     * would bind the wrong views.
     */
    protected FragmentLigUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLigUser
        , android.widget.TextView tvSendOrderNo
        , android.widget.TextView tvSendOrderYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLigUser = rvLigUser;
        this.tvSendOrderNo = tvSendOrderNo;
        this.tvSendOrderYes = tvSendOrderYes;
    }

    @NonNull
    public static FragmentLigUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLigUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_lig_user and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentLigUserBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_lig_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLigUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the new tree starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLigUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the caller attaches the returned root view.
        return ViewDataBinding.<FragmentLigUserBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_lig_user, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLigUserBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLigUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The fragment_lig_user id tells ViewDataBinding.bind which binding to build; the cast
        // narrows the result to this class.
        return (FragmentLigUserBinding)bind(bindingComponent, view, com.zd.order.R.layout.fragment_lig_user);
    }
}
