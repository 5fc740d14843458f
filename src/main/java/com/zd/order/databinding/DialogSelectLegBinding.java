/*
 * Provides a typed binding for the dialog_select_leg layout that holds no view fields, so callers
 * reach the content through the root view. Each inflate or bind overload that lacks a component
 * argument supplies DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload passes the layout ID into ViewDataBinding's shared inflate or bind logic and casts
 * the result.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectLegBinding extends ViewDataBinding {

    /**
     * Subclasses pass only the component, the root and the local field count.
     */
    protected DialogSelectLegBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogSelectLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogSelectLegBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_select_leg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectLegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a view group or window itself.
        return ViewDataBinding.<DialogSelectLegBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_select_leg, null, false, bindingComponent);
    }
    @NonNull
    public static DialogSelectLegBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectLegBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a dialog_select_leg layout.
        return (DialogSelectLegBinding)bind(bindingComponent, view, com.zd.order.R.layout.dialog_select_leg);
    }
}
