/*
 * Base type for a printer row: it exposes seven views as public final fields, a QMUIFloatLayout,
 * an ImageView, a Switch and four TextViews. It also holds a bindable PrinterBean in mPrinter,
 * whose setter subclasses must supply. Callers reach the views directly for listeners and state,
 * while the bean goes through setPrinter. Static factories inflate R.layout.item_printer_list or
 * bind an existing view of it, passing DataBindingUtil's default component when none is given.
 */
package com.zd.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.user.bean.PrinterBean;
import com.zd.user.R;

public abstract class ItemPrinterListBinding extends ViewDataBinding {
    /**
     * floatShop is a ViewGroup from the QMUI library; callers add and remove its children through
     * that API.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIFloatLayout floatShop;
    @NonNull
    public final android.widget.ImageView ivPrinterStatus;
    /**
     * An android.widget.Switch; this binding declares no checked-state handling, so any listener
     * is attached by the caller.
     */
    @NonNull
    public final android.widget.Switch switchPrinterStatus;
    @NonNull
    public final android.widget.TextView tvPrinterDelete;
    @NonNull
    public final android.widget.TextView tvPrinterSetting;
    @NonNull
    public final android.widget.TextView tvPrinterStatus;
    @NonNull
    public final android.widget.TextView tvPrinterTest;

    /**
     * The views arrive in alphabetical field order and go into the matching final fields, so a
     * subclass must pass each view in that same position.
     */
    protected ItemPrinterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.QMUIFloatLayout floatShop
        , android.widget.ImageView ivPrinterStatus
        , android.widget.Switch switchPrinterStatus
        , android.widget.TextView tvPrinterDelete
        , android.widget.TextView tvPrinterSetting
        , android.widget.TextView tvPrinterStatus
        , android.widget.TextView tvPrinterTest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatShop = floatShop;
        this.ivPrinterStatus = ivPrinterStatus;
        this.switchPrinterStatus = switchPrinterStatus;
        this.tvPrinterDelete = tvPrinterDelete;
        this.tvPrinterSetting = tvPrinterSetting;
        this.tvPrinterStatus = tvPrinterStatus;
        this.tvPrinterTest = tvPrinterTest;
    }
    // variables
    @Bindable
    protected PrinterBean mPrinter;
    // setters
    public abstract void setPrinter(@Nullable PrinterBean Printer);
    /**
     * Returns the last printer given to setPrinter; null until then.
     */
    public @Nullable PrinterBean getPrinter() {
        return mPrinter;
    }
    // inflate methods
    @NonNull
    public static ItemPrinterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the overload that does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrinterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPrinterListBinding>inflateInternal(inflater, R.layout.item_printer_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrinterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the row detached.
        return ViewDataBinding.<ItemPrinterListBinding>inflateInternal(inflater, R.layout.item_printer_list, null, false, component);
    }
    @NonNull
    public static ItemPrinterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrinterListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an existing item_printer_list view to this type.
        return (ItemPrinterListBinding)bind(component, view, R.layout.item_printer_list);
    }
}
