/*
 * Exposes the dialog_select_shop layout to callers through two public fields, a RecyclerView and a
 * TextView, both set once by the subclass constructor. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and call deprecated overloads. Those route
 * the layout ID through ViewDataBinding's inflateInternal or bind and cast the result to this
 * type.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectShopBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectShop;
    @NonNull
    public final android.widget.TextView tvSendAddShop;

    /**
     * _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
     */
    protected DialogSelectShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvSelectShop
        , android.widget.TextView tvSendAddShop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSelectShop = rvSelectShop;
        this.tvSendAddShop = tvSendAddShop;
    }

    @NonNull
    public static DialogSelectShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the view is added to root. When false, root only lends layout
        // params and may be null.
        return ViewDataBinding.<DialogSelectShopBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_select_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogSelectShopBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_select_shop, null, false, bindingComponent);
    }
    @NonNull
    public static DialogSelectShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_select_shop layout for the cast to hold.
        return (DialogSelectShopBinding)bind(bindingComponent, view, com.zd.order.R.layout.dialog_select_shop);
    }
}
