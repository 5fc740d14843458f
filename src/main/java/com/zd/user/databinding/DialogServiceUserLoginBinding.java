/*
 * Gives typed access to the dialog_service_user_login layout through androidx data binding. The
 * inflate overloads build the layout, and the bind overloads attach to a view inflated elsewhere.
 * The overloads without a component hand DataBindingUtil.getDefaultComponent() to the overload
 * that takes one, so every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_service_user_login. The class has no view fields of its own, so views are
 * reached only through ViewDataBinding members such as getRoot().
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

public abstract class DialogServiceUserLoginBinding extends ViewDataBinding {

    protected DialogServiceUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // inflate methods
    @NonNull
    public static DialogServiceUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogServiceUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only to create layout
        // params.
        return ViewDataBinding.<DialogServiceUserLoginBinding>inflateInternal(inflater, R.layout.dialog_service_user_login, root, attachToRoot, component);
    }
    @NonNull
    public static DialogServiceUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogServiceUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view without parent layout
        // params.
        return ViewDataBinding.<DialogServiceUserLoginBinding>inflateInternal(inflater, R.layout.dialog_service_user_login, null, false, component);
    }
    @NonNull
    public static DialogServiceUserLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogServiceUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogServiceUserLoginBinding)bind(component, view, R.layout.dialog_service_user_login);
    }
}
