/*
 * Holds typed references to the views of the dialog_mask_set_tip layout and gives static factories
 * that either inflate that layout or bind to a view tree already inflated from it. The short
 * overloads pass DataBindingUtil's default component on to the two-argument forms, which call
 * ViewDataBinding with R.layout.dialog_mask_set_tip. Data binding then builds the concrete
 * subclass, which locates the views and passes them into the constructor here. All fields are
 * final and set once, so a binding always refers to the one view tree it was built for.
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

/**
 * Exposes one input field and seven text views from the tip dialog. Callers read them directly
 * instead of calling findViewById.
 */
public abstract class DialogMaskSetTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSetTip;
    @NonNull
    public final android.widget.TextView tvSetTip05;
    @NonNull
    public final android.widget.TextView tvSetTip1;
    @NonNull
    public final android.widget.TextView tvSetTip15;
    @NonNull
    public final android.widget.TextView tvSetTip2;
    @NonNull
    public final android.widget.TextView tvSetTip25;
    @NonNull
    public final android.widget.TextView tvSetTipCancel;
    @NonNull
    public final android.widget.TextView tvSetTipYes;

    /**
     * Receives views that the subclass has already located and cast. _localFieldCount goes to
     * ViewDataBinding as the number of observed fields, and the subclass passes 0 for it.
     */
    protected DialogMaskSetTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSetTip
        , android.widget.TextView tvSetTip05
        , android.widget.TextView tvSetTip1
        , android.widget.TextView tvSetTip15
        , android.widget.TextView tvSetTip2
        , android.widget.TextView tvSetTip25
        , android.widget.TextView tvSetTipCancel
        , android.widget.TextView tvSetTipYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSetTip = etSetTip;
        this.tvSetTip05 = tvSetTip05;
        this.tvSetTip1 = tvSetTip1;
        this.tvSetTip15 = tvSetTip15;
        this.tvSetTip2 = tvSetTip2;
        this.tvSetTip25 = tvSetTip25;
        this.tvSetTipCancel = tvSetTipCancel;
        this.tvSetTipYes = tvSetTipYes;
    }
    // inflate methods
    @NonNull
    public static DialogMaskSetTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil.setDefaultComponent,
        // or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMaskSetTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot true the new tree is added to root. With
        // false, root, which may be null, only supplies layout parameters.
        return ViewDataBinding.<DialogMaskSetTipBinding>inflateInternal(inflater, R.layout.dialog_mask_set_tip, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMaskSetTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMaskSetTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the inflated tree unattached, so the caller must add
        // binding.getRoot() to a window or parent itself.
        return ViewDataBinding.<DialogMaskSetTipBinding>inflateInternal(inflater, R.layout.dialog_mask_set_tip, null, false, component);
    }
    @NonNull
    public static DialogMaskSetTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMaskSetTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's tree was inflated from dialog_mask_set_tip;
        // otherwise the binding returned is of another type.
        return (DialogMaskSetTipBinding)bind(component, view, R.layout.dialog_mask_set_tip);
    }
}
