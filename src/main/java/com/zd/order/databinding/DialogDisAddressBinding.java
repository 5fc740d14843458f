/*
 * Binds the dis-address dialog layout to typed fields for its address list and search TextView.
 * The static inflate and bind methods pass dialog_dis_address to ViewDataBinding, which builds the
 * concrete binding and fills the two fields through the protected constructor. Component-free
 * overloads use DataBindingUtil.getDefaultComponent(), and the overloads that take a component are
 * deprecated.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDisAddressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDisAddress;
    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * Stores the two views as given. _localFieldCount tells ViewDataBinding how many
     * observable-listener slots to allocate.
     */
    protected DialogDisAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvDisAddress
        , android.widget.TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDisAddress = rvDisAddress;
        this.tvSearch = tvSearch;
    }

    /**
     * When attachToRoot is false, root only supplies layout params. When it is true,
     * LayoutInflater also adds the inflated view to root.
     */
    @NonNull
    public static DialogDisAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDisAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates dialog_dis_address and returns the binding created for that
        // layout, typed as this class.
        return ViewDataBinding.<DialogDisAddressBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_dis_address, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root is detached with default layout params until the
     * caller sets or attaches it.
     */
    @NonNull
    public static DialogDisAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDisAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogDisAddressBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_dis_address, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. It must come from dialog_dis_address.
     */
    @NonNull
    public static DialogDisAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDisAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the binder for this layout id to return a DialogDisAddressBinding.
        return (DialogDisAddressBinding)bind(bindingComponent, view, com.zd.order.R.layout.dialog_dis_address);
    }
}
