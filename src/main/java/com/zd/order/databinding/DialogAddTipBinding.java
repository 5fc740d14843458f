/*
 * Binds the add-tip dialog layout to typed fields for its close icon, confirm text and four tip
 * option TextViews. The static inflate and bind methods pass dialog_add_tip to ViewDataBinding,
 * which builds the concrete binding and fills the fields through the protected constructor.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and the
 * overloads with a component are deprecated.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTipClose;
    @NonNull
    public final android.widget.TextView tvAddTipYes;
    @NonNull
    public final android.widget.TextView tvTip1;
    @NonNull
    public final android.widget.TextView tvTip2;
    @NonNull
    public final android.widget.TextView tvTip3;
    @NonNull
    public final android.widget.TextView tvTip4;

    /**
     * Stores the six views in the parent's field order. _localFieldCount sizes ViewDataBinding's
     * listener slots for observables, and the subclass passes 0.
     */
    protected DialogAddTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTipClose
        , android.widget.TextView tvAddTipYes
        , android.widget.TextView tvTip1
        , android.widget.TextView tvTip2
        , android.widget.TextView tvTip3
        , android.widget.TextView tvTip4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTipClose = ivTipClose;
        this.tvAddTipYes = tvAddTipYes;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTip4 = tvTip4;
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the view to root. When it is false, root only
     * provides layout params, which suits content that a dialog will host.
     */
    @NonNull
    public static DialogAddTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates dialog_add_tip and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<DialogAddTipBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_add_tip, root, attachToRoot, bindingComponent);
    }
    /**
     * This overload has no parent, so the view comes back detached with default layout params. The
     * caller must set getRoot() as the dialog's content.
     */
    @NonNull
    public static DialogAddTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogAddTipBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_add_tip, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated. The view has to come from dialog_add_tip.
     */
    @NonNull
    public static DialogAddTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binder registered for this layout returns a DialogAddTipBinding.
        return (DialogAddTipBinding)bind(bindingComponent, view, com.zd.order.R.layout.dialog_add_tip);
    }
}
