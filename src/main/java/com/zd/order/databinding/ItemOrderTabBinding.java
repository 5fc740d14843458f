/*
 * Abstract binding for the item_order_tab layout, exposing three views: ivTab, llTab and
 * tvTabName. The static inflate and bind methods all route to ViewDataBinding.inflateInternal or
 * bind with that layout id. They fall back to DataBindingUtil's default component when none is
 * given. The constructor only stores view references handed over by a concrete subclass, such as
 * ItemOrderTabBindingImpl.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTab;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final android.widget.TextView tvTabName;

    /**
     * _localFieldCount goes straight to ViewDataBinding. ItemOrderTabBindingImpl passes 0 because
     * it observes no fields.
     */
    protected ItemOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTab
        , android.widget.LinearLayout llTab
        , android.widget.TextView tvTabName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab = ivTab;
        this.llTab = llTab;
        this.tvTabName = tvTabName;
    }

    @NonNull
    public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the root only supplies layout params and the inflated view is
        // not added to it.
        return ViewDataBinding.<ItemOrderTabBinding>inflateInternal(inflater, com.zd.order.R.layout.item_order_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<ItemOrderTabBinding>inflateInternal(inflater, com.zd.order.R.layout.item_order_tab, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOrderTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_order_tab, the layout id passed here.
        return (ItemOrderTabBinding)bind(bindingComponent, view, com.zd.order.R.layout.item_order_tab);
    }
}
