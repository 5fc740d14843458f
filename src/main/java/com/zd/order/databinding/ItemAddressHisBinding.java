/*
 * Holds an AddressHis value and typed references to the views of R.layout.item_address_his, so an
 * item can be bound to one address record. The protected constructor stores four id'd views once.
 * mAddress starts null and changes only through setAddress, which the subclass implements to store
 * the value and schedule a rebind. inflate builds a new tree with its binding and bind wraps an
 * existing one; the short overloads supply the default component.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.common.db.AddressHis;

public abstract class ItemAddressHisBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAddress;
    @NonNull
    public final android.widget.ImageView ivHis;
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final android.widget.TextView tvHisName;

    protected ItemAddressHisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAddress
        , android.widget.ImageView ivHis
        , android.widget.LinearLayout llAddress
        , android.widget.TextView tvHisName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddress = ivAddress;
        this.ivHis = ivHis;
        this.llAddress = llAddress;
        this.tvHisName = tvHisName;
    }
    // variables
    @Bindable
    protected AddressHis mAddress;
    // setters
    public abstract void setAddress(@Nullable AddressHis Address);
    /**
     * Returns the last value given to setAddress, or null if none was set.
     */
    public @Nullable AddressHis getAddress() {
        return mAddress;
    }
    // inflate methods
    @NonNull
    public static ItemAddressHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemAddressHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAddressHisBinding)ViewDataBinding.<ItemAddressHisBinding>inflateInternal(inflater, com.zd.order.R.layout.item_address_his, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddressHisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemAddressHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflate, for callers that add the root themselves.
        return (ItemAddressHisBinding)ViewDataBinding.<ItemAddressHisBinding>inflateInternal(inflater, com.zd.order.R.layout.item_address_his, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAddressHisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemAddressHisBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAddressHisBinding)bind(bindingComponent, view, com.zd.order.R.layout.item_address_his);
    }
}
