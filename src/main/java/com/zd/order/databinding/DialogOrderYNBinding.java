/*
 * Gives callers typed access to the dialog_order_y_n layout through three public TextView fields,
 * plus static inflate and bind methods. Each public overload without a component argument fetches
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload passes
 * the layout ID to ViewDataBinding's shared inflate or bind logic and casts the result to this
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

public abstract class DialogOrderYNBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDialogNo;
    @NonNull
    public final android.widget.TextView tvDialogYes;
    @NonNull
    public final android.widget.TextView tvDialogYnTitle;

    /**
     * Only subclasses call this. The view arguments must already have been found in the inflated
     * tree, because the fields are final and marked non-null.
     */
    protected DialogOrderYNBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDialogNo
        , android.widget.TextView tvDialogYes
        , android.widget.TextView tvDialogYnTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDialogNo = tvDialogNo;
        this.tvDialogYes = tvDialogYes;
        this.tvDialogYnTitle = tvDialogYnTitle;
    }

    @NonNull
    public static DialogOrderYNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOrderYNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout params.
        return ViewDataBinding.<DialogOrderYNBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_order_y_n, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogOrderYNBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOrderYNBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root view's layout_ attributes have no parent to resolve
        // against, so they are dropped.
        return ViewDataBinding.<DialogOrderYNBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_order_y_n, null, false, bindingComponent);
    }
    @NonNull
    public static DialogOrderYNBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOrderYNBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_order_y_n layout for the cast to this type to
        // hold.
        return (DialogOrderYNBinding)bind(bindingComponent, view, com.zd.order.R.layout.dialog_order_y_n);
    }
}
