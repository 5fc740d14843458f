/*
 * Abstract binding for the item_type_weight layout, exposing one TextView, tvScreen. The static
 * inflate and bind methods route to ViewDataBinding.inflateInternal or bind with that layout id.
 * They use DataBindingUtil's default component when none is passed. The constructor just stores
 * the view reference handed over by a concrete subclass.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeWeightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvScreen;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected ItemTypeWeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvScreen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvScreen = tvScreen;
    }

    @NonNull
    public static ItemTypeWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTypeWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added.
        return ViewDataBinding.<ItemTypeWeightBinding>inflateInternal(inflater, com.zd.order.R.layout.item_type_weight, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTypeWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTypeWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller is responsible for attaching the returned root view.
        return ViewDataBinding.<ItemTypeWeightBinding>inflateInternal(inflater, com.zd.order.R.layout.item_type_weight, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTypeWeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTypeWeightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to the item_type_weight layout named here.
        return (ItemTypeWeightBinding)bind(bindingComponent, view, com.zd.order.R.layout.item_type_weight);
    }
}
