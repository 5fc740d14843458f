/*
 * Abstract base for dialog_add_user_lig that holds three views as public final fields: a close
 * LinearLayout and two TextViews. The subclass in this package fills them through the protected
 * constructor. Callers get an instance from the inflate overloads, which go through
 * inflateInternal with R.layout.dialog_add_user_lig, or from bind on an already inflated view.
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

public abstract class DialogAddUserLigBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.LinearLayout llUserLigClose;
    @NonNull
    public final android.widget.TextView tvBottom;
    @NonNull
    public final android.widget.TextView tvLigName;

    /**
     * The views arrive in field order, so a subclass must pass the close layout first, then
     * tvBottom, then tvLigName.
     */
    protected DialogAddUserLigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llUserLigClose
        , android.widget.TextView tvBottom
        , android.widget.TextView tvLigName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUserLigClose = llUserLigClose;
        this.tvBottom = tvBottom;
        this.tvLigName = tvLigName;
    }
    // inflate methods
    @NonNull
    public static DialogAddUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil; the overload that takes a component
        // is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddUserLigBinding>inflateInternal(inflater, R.layout.dialog_add_user_lig, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAddUserLigBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component, but passed to the two-argument form, which inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the view is not attached, and the root element's layout parameters
        // are not applied by any parent.
        return ViewDataBinding.<DialogAddUserLigBinding>inflateInternal(inflater, R.layout.dialog_add_user_lig, null, false, component);
    }
    @NonNull
    public static DialogAddUserLigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddUserLigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from dialog_add_user_lig.
        return (DialogAddUserLigBinding)bind(component, view, R.layout.dialog_add_user_lig);
    }
}
