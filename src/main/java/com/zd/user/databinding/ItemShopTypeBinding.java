/*
 * Declares the binding for the item_shop_type layout, exposing a list view and a label view plus
 * static factories, and declares no variables. Factories without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one, which pass
 * R.layout.item_shop_type to the base class.
 */
package com.zd.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.user.R;

public abstract class ItemShopTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShopTypeItem;
    @NonNull
    public final android.widget.TextView tvShopType;

    protected ItemShopTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvShopTypeItem
        , android.widget.TextView tvShopType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies both views from its bindings array in this parameter order, list
        // first.
        this.rvShopTypeItem = rvShopTypeItem;
        this.tvShopType = tvShopType;
    }
    // inflate methods
    @NonNull
    public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot chooses whether the inflated layout is added to it.
        return ViewDataBinding.<ItemShopTypeBinding>inflateInternal(inflater, R.layout.item_shop_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the returned root.
        return ViewDataBinding.<ItemShopTypeBinding>inflateInternal(inflater, R.layout.item_shop_type, null, false, component);
    }
    @NonNull
    public static ItemShopTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShopTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_shop_type.
        return (ItemShopTypeBinding)bind(component, view, R.layout.item_shop_type);
    }
}
