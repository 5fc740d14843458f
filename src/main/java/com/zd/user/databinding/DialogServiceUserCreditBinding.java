/*
 * Gives typed access to the dialog_service_user_credit layout through androidx data binding. The
 * inflate overloads create the layout, and the bind overloads wrap a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart, so all creation ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_service_user_credit. No view fields
 * are declared here, so callers reach the views through ViewDataBinding members such as getRoot().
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

public abstract class DialogServiceUserCreditBinding extends ViewDataBinding {

    protected DialogServiceUserCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // inflate methods
    @NonNull
    public static DialogServiceUserCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogServiceUserCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated view joins root; if false, root only shapes its
        // layout params.
        return ViewDataBinding.<DialogServiceUserCreditBinding>inflateInternal(inflater, R.layout.dialog_service_user_credit, root, attachToRoot, component);
    }
    @NonNull
    public static DialogServiceUserCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogServiceUserCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view has no parent params and
        // stays detached.
        return ViewDataBinding.<DialogServiceUserCreditBinding>inflateInternal(inflater, R.layout.dialog_service_user_credit, null, false, component);
    }
    @NonNull
    public static DialogServiceUserCreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogServiceUserCreditBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogServiceUserCreditBinding)bind(component, view, R.layout.dialog_service_user_credit);
    }
}
