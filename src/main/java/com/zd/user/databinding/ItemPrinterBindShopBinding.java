/*
 * Base type for the item_printer_bind_shop row: it exposes the row's LinearLayout, an ImageView
 * and a title TextView as public final fields and declares no data variables. Callers set content
 * and listeners on those views themselves. Static factories inflate
 * R.layout.item_printer_bind_shop or bind an existing view of it, using DataBindingUtil's default
 * component when none is given and delegating to ViewDataBinding.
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

public abstract class ItemPrinterBindShopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPrinterBindShop;
    /**
     * The subclass fills this from slot 0, the layout's root view, so anything set on it applies
     * to the whole row.
     */
    @NonNull
    public final android.widget.LinearLayout llItemPrinterBindShop;
    @NonNull
    public final android.widget.TextView tvPrinterBindShopTitle;

    protected ItemPrinterBindShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPrinterBindShop
        , android.widget.LinearLayout llItemPrinterBindShop
        , android.widget.TextView tvPrinterBindShopTitle
    ) {
        // Stores each view once in its final field; the argument order must match the order the
        // subclass passes them in.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrinterBindShop = ivPrinterBindShop;
        this.llItemPrinterBindShop = llItemPrinterBindShop;
        this.tvPrinterBindShopTitle = tvPrinterBindShopTitle;
    }
    // inflate methods
    @NonNull
    public static ItemPrinterBindShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrinterBindShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPrinterBindShopBinding>inflateInternal(inflater, R.layout.item_printer_bind_shop, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrinterBindShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrinterBindShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned row.
        return ViewDataBinding.<ItemPrinterBindShopBinding>inflateInternal(inflater, R.layout.item_printer_bind_shop, null, false, component);
    }
    @NonNull
    public static ItemPrinterBindShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrinterBindShopBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_printer_bind_shop and casts the result to this
        // type.
        return (ItemPrinterBindShopBinding)bind(component, view, R.layout.item_printer_bind_shop);
    }
}
