/*
 * Base binding for the activity_add_printer form, exposing nine views: four EditTexts, two
 * LinearLayouts and three TextViews. The protected constructor takes them in alphabetical field
 * order, and ActivityAddPrinterBindingImpl follows that order when it pulls each view from its
 * mapped slot. The static inflate and bind methods come in pairs: the form without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_add_printer.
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

public abstract class ActivityAddPrinterBinding extends ViewDataBinding {
    /**
     * Slot 3 in the mapped array, id et_add_printer_code.
     */
    @NonNull
    public final android.widget.EditText etAddPrinterCode;
    @NonNull
    public final android.widget.EditText etAddPrinterKey;
    @NonNull
    public final android.widget.EditText etAddPrinterKeyTwo;
    @NonNull
    public final android.widget.LinearLayout llKeyPrinter;
    @NonNull
    public final android.widget.LinearLayout llKeyPrinterTwo;
    @NonNull
    public final android.widget.TextView tvAddPrinterName;
    /**
     * Typed as an EditText, so it takes input like the et fields.
     */
    @NonNull
    public final android.widget.EditText tvAddPrinterNickName;
    @NonNull
    public final android.widget.TextView tvAddPrinterYes;
    @NonNull
    public final android.widget.TextView tvKeyTitle;

    /**
     * The parameter order must match the casts in ActivityAddPrinterBindingImpl, from slot 3 first
     * to slot 5 last; swapping two parameters of the same type would bind the wrong view without
     * any error.
     */
    protected ActivityAddPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAddPrinterCode
        , android.widget.EditText etAddPrinterKey
        , android.widget.EditText etAddPrinterKeyTwo
        , android.widget.LinearLayout llKeyPrinter
        , android.widget.LinearLayout llKeyPrinterTwo
        , android.widget.TextView tvAddPrinterName
        , android.widget.EditText tvAddPrinterNickName
        , android.widget.TextView tvAddPrinterYes
        , android.widget.TextView tvKeyTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddPrinterCode = etAddPrinterCode;
        this.etAddPrinterKey = etAddPrinterKey;
        this.etAddPrinterKeyTwo = etAddPrinterKeyTwo;
        this.llKeyPrinter = llKeyPrinter;
        this.llKeyPrinterTwo = llKeyPrinterTwo;
        this.tvAddPrinterName = tvAddPrinterName;
        this.tvAddPrinterNickName = tvAddPrinterNickName;
        this.tvAddPrinterYes = tvAddPrinterYes;
        this.tvKeyTitle = tvKeyTitle;
    }
    // inflate methods
    @NonNull
    public static ActivityAddPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is already inside root when the binding returns.
        return ViewDataBinding.<ActivityAddPrinterBinding>inflateInternal(inflater, R.layout.activity_add_printer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given: the root is not attached and gets no parent layout params.
        return ViewDataBinding.<ActivityAddPrinterBinding>inflateInternal(inflater, R.layout.activity_add_printer, null, false, component);
    }
    @NonNull
    public static ActivityAddPrinterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddPrinterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing activity_add_printer tree rather than inflating another.
        return (ActivityAddPrinterBinding)bind(component, view, R.layout.activity_add_printer);
    }
}
