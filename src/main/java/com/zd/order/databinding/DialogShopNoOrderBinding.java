/*
 * Supplies a typed binding for the dialog_shop_no_order layout that declares no view fields,
 * leaving callers the root view inherited from ViewDataBinding. The static factories form three
 * pairs. In each pair, the overload without a component argument obtains DataBindingUtil's default
 * component and delegates to its deprecated partner, which passes the layout ID to inflateInternal
 * or bind and casts the result.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShopNoOrderBinding extends ViewDataBinding {

    /**
     * Holds no views itself, so only the shared parent state is set.
     */
    protected DialogShopNoOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogShopNoOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShopNoOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the view is added to root at once. With false, adding it is left
        // to the caller.
        return ViewDataBinding.<DialogShopNoOrderBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_shop_no_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShopNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShopNoOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogShopNoOrderBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_shop_no_order, null, false, bindingComponent);
    }
    @NonNull
    public static DialogShopNoOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShopNoOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a dialog_shop_no_order layout for the cast to hold.
        return (DialogShopNoOrderBinding)bind(bindingComponent, view, com.zd.order.R.layout.dialog_shop_no_order);
    }
}
