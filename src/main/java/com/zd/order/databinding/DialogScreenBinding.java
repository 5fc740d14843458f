/*
 * Wraps the dialog_screen layout in a typed binding that exposes no views of its own, only the
 * root reached through ViewDataBinding. The inflate overloads without a component argument pick
 * DataBindingUtil's default component and forward to deprecated overloads, which hand the layout
 * ID to inflateInternal. The bind overloads follow the same path through ViewDataBinding.bind.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogScreenBinding extends ViewDataBinding {

    /**
     * Takes no view arguments; the subclass maps only the root.
     */
    protected DialogScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root is used
        // only for layout params.
        return ViewDataBinding.<DialogScreenBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogScreenBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_screen, null, false, bindingComponent);
    }
    @NonNull
    public static DialogScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_screen layout for the cast to hold.
        return (DialogScreenBinding)bind(bindingComponent, view, com.zd.order.R.layout.dialog_screen);
    }
}
