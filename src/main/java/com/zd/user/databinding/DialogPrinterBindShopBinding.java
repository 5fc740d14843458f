/*
 * Holds a RecyclerView and a text view from the dialog_printer_bind_shop layout and gives
 * factories that inflate the layout or bind to a tree inflated from it. The short overloads supply
 * DataBindingUtil's default component, and the two-argument forms call ViewDataBinding with
 * R.layout.dialog_printer_bind_shop. The concrete subclass finds both views and passes them in,
 * where they stay fixed for the binding's life.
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

public abstract class DialogPrinterBindShopBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrinterBindShop;
    @NonNull
    public final android.widget.TextView tvBindShopSelect;

    /**
     * Receives the list view and the text view already cast by the subclass. The local field count
     * is 0 because nothing in the layout is observed.
     */
    protected DialogPrinterBindShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvPrinterBindShop
        , android.widget.TextView tvBindShopSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPrinterBindShop = rvPrinterBindShop;
        this.tvBindShopSelect = tvBindShopSelect;
    }
    // inflate methods
    @NonNull
    public static DialogPrinterBindShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPrinterBindShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. With false, root only lends layout
        // parameters and may be null.
        return ViewDataBinding.<DialogPrinterBindShopBinding>inflateInternal(inflater, R.layout.dialog_printer_bind_shop, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPrinterBindShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPrinterBindShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller adds getRoot() to a window or container.
        return ViewDataBinding.<DialogPrinterBindShopBinding>inflateInternal(inflater, R.layout.dialog_printer_bind_shop, null, false, component);
    }
    @NonNull
    public static DialogPrinterBindShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPrinterBindShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_printer_bind_shop.
        return (DialogPrinterBindShopBinding)bind(component, view, R.layout.dialog_printer_bind_shop);
    }
}
