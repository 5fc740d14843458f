/*
 * Holds the two text views of the dialog_mask_set_tip_max layout and gives factories that inflate
 * the layout or bind to a tree inflated from it. The short overloads supply DataBindingUtil's
 * default component, and the two-argument forms call ViewDataBinding with
 * R.layout.dialog_mask_set_tip_max. The concrete subclass finds the views and passes them in,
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

public abstract class DialogMaskSetTipMaxBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSetTipMax10;
    @NonNull
    public final android.widget.TextView tvSetTipMax5;

    /**
     * Parameter order is tvSetTipMax10 then tvSetTipMax5, and the subclass passes slots in that
     * same order.
     */
    protected DialogMaskSetTipMaxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSetTipMax10
        , android.widget.TextView tvSetTipMax5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSetTipMax10 = tvSetTipMax10;
        this.tvSetTipMax5 = tvSetTipMax5;
    }
    // inflate methods
    @NonNull
    public static DialogMaskSetTipMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was ever set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMaskSetTipMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. When it is false, root only lends
        // layout parameters and may be null.
        return ViewDataBinding.<DialogMaskSetTipMaxBinding>inflateInternal(inflater, R.layout.dialog_mask_set_tip_max, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMaskSetTipMaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMaskSetTipMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is not attached to any parent, so the caller adds getRoot() to a window or
        // container.
        return ViewDataBinding.<DialogMaskSetTipMaxBinding>inflateInternal(inflater, R.layout.dialog_mask_set_tip_max, null, false, component);
    }
    @NonNull
    public static DialogMaskSetTipMaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMaskSetTipMaxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's tree came from dialog_mask_set_tip_max.
        return (DialogMaskSetTipMaxBinding)bind(component, view, R.layout.dialog_mask_set_tip_max);
    }
}
