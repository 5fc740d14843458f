/*
 * Abstract base for dialog_bind_acc_manager with three public views: an EditText, an ImageView and
 * a TextView. The subclass fills them through the protected constructor. Callers get instances
 * from the inflate overloads, which inflate R.layout.dialog_bind_acc_manager via inflateInternal,
 * or from bind on an inflated view; the default component from DataBindingUtil is used unless one
 * is given.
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

public abstract class DialogBindAccManagerBinding extends ViewDataBinding {
    /**
     * Final and non-null; the reference is fixed at construction.
     */
    @NonNull
    public final android.widget.EditText etMagPhone;
    @NonNull
    public final android.widget.ImageView ivAccManager;
    @NonNull
    public final android.widget.TextView tvMagYes;

    /**
     * Parameter order is etMagPhone, ivAccManager, tvMagYes, matching the field order; a subclass
     * must pass the views in that order.
     */
    protected DialogBindAccManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etMagPhone
        , android.widget.ImageView ivAccManager
        , android.widget.TextView tvMagYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMagPhone = etMagPhone;
        this.ivAccManager = ivAccManager;
        this.tvMagYes = tvMagYes;
    }
    // inflate methods
    @NonNull
    public static DialogBindAccManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBindAccManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogBindAccManagerBinding>inflateInternal(inflater, R.layout.dialog_bind_acc_manager, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBindAccManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBindAccManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree is returned detached.
        return ViewDataBinding.<DialogBindAccManagerBinding>inflateInternal(inflater, R.layout.dialog_bind_acc_manager, null, false, component);
    }
    @NonNull
    public static DialogBindAccManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBindAccManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view belongs to dialog_bind_acc_manager.
        return (DialogBindAccManagerBinding)bind(component, view, R.layout.dialog_bind_acc_manager);
    }
}
