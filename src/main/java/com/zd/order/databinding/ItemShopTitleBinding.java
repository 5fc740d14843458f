/*
 * Abstract binding for the item_shop_title layout, exposing one TextView, tvShopTitleText. The
 * static inflate and bind methods route to ViewDataBinding.inflateInternal or bind with that
 * layout id. They substitute DataBindingUtil's default component when none is given. The
 * constructor only stores the view reference passed by a concrete subclass.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShopTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvShopTitleText;

    /**
     * ItemShopTitleBindingImpl passes 0 for _localFieldCount because it observes no fields.
     */
    protected ItemShopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvShopTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShopTitleText = tvShopTitleText;
    }

    @NonNull
    public static ItemShopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout params and the inflated view stays
        // detached.
        return ViewDataBinding.<ItemShopTitleBinding>inflateInternal(inflater, com.zd.order.R.layout.item_shop_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<ItemShopTitleBinding>inflateInternal(inflater, com.zd.order.R.layout.item_shop_title, null, false, bindingComponent);
    }
    @NonNull
    public static ItemShopTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShopTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_shop_title.
        return (ItemShopTitleBinding)bind(bindingComponent, view, com.zd.order.R.layout.item_shop_title);
    }
}
