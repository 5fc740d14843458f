/*
 * Gives typed access to the dialog_shop_no layout through androidx data binding and exposes its
 * tvAddShopDialog TextView as a public final field. The field is set once by the protected
 * constructor with the view the concrete subclass found. The inflate overloads create the layout
 * and the bind overloads wrap an inflated view. Those without a component pass
 * DataBindingUtil.getDefaultComponent() onward, so all of them end in inflateInternal or bind with
 * R.layout.dialog_shop_no.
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

public abstract class DialogShopNoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAddShopDialog;

    protected DialogShopNoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAddShopDialog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once here; the subclass supplies the view taken from its mapped slot 1.
        this.tvAddShopDialog = tvAddShopDialog;
    }
    // inflate methods
    @NonNull
    public static DialogShopNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShopNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params.
        return ViewDataBinding.<DialogShopNoBinding>inflateInternal(inflater, R.layout.dialog_shop_no, root, attachToRoot, component);
    }
    @NonNull
    public static DialogShopNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShopNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogShopNoBinding>inflateInternal(inflater, R.layout.dialog_shop_no, null, false, component);
    }
    @NonNull
    public static DialogShopNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShopNoBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding for R.layout.dialog_shop_no, so view should be that layout's
        // root.
        return (DialogShopNoBinding)bind(component, view, R.layout.dialog_shop_no);
    }
}
