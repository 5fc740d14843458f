/*
 * Gives typed access to a list row in item_account_list: a name TextView, a phone TextView, and
 * two ImageViews, one for calling and one for editing. The row comes either from inflating the
 * layout, for example for each new row, or from binding an existing row view. The static methods
 * pass the work to ViewDataBinding and DataBindingUtil. Those create the concrete subclass, which
 * passes the four found views to the protected constructor.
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

public abstract class ItemAccountListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCallAcc;
    @NonNull
    public final android.widget.ImageView ivUpdateAccount;
    @NonNull
    public final android.widget.TextView tvAccName;
    @NonNull
    public final android.widget.TextView tvAccPhone;

    /**
     * The views arrive in name order, ImageViews first, and are kept in final fields for the life
     * of the binding.
     */
    protected ItemAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCallAcc
        , android.widget.ImageView ivUpdateAccount
        , android.widget.TextView tvAccName
        , android.widget.TextView tvAccPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallAcc = ivCallAcc;
        this.ivUpdateAccount = ivUpdateAccount;
        this.tvAccName = tvAccName;
        this.tvAccPhone = tvAccPhone;
    }
    // inflate methods
    @NonNull
    public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row against root and adds it only when attachToRoot is true. List rows are
        // usually inflated with a parent but not attached, so the parent's layout params still
        // apply.
        return ViewDataBinding.<ItemAccountListBinding>inflateInternal(inflater, R.layout.item_account_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params shape the row's root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAccountListBinding>inflateInternal(inflater, R.layout.item_account_list, null, false, component);
    }
    @NonNull
    public static ItemAccountListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAccountListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_account_list; the cast relies on the binding built for it
        // being of this type.
        return (ItemAccountListBinding)bind(component, view, R.layout.item_account_list);
    }
}
