/*
 * Gives typed access to the two TextViews of the dialog_unbind_user_lig layout. A caller gets that
 * access either by inflating the layout or by binding a view that was already inflated from it.
 * The static inflate and bind methods pass the work to ViewDataBinding and DataBindingUtil. Those
 * build the concrete subclass, which fills the two final fields through the protected constructor.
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

public abstract class DialogUnbindUserLigBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvUnbindUserLigClose;
    @NonNull
    public final android.widget.TextView tvUnbindUserLigYes;

    /**
     * A subclass calls this after it has found both views in the inflated tree. The references are
     * stored once and never reassigned, so they point at the same views for the life of the
     * binding.
     */
    protected DialogUnbindUserLigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvUnbindUserLigClose
        , android.widget.TextView tvUnbindUserLigYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnbindUserLigClose = tvUnbindUserLigClose;
        this.tvUnbindUserLigYes = tvUnbindUserLigYes;
    }
    // inflate methods
    @NonNull
    public static DialogUnbindUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogUnbindUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root and adds the result to root only when
        // attachToRoot is true. The binding's root view is the inflated layout either way.
        return ViewDataBinding.<DialogUnbindUserLigBinding>inflateInternal(inflater, R.layout.dialog_unbind_user_lig, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUnbindUserLigBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated view is left detached, and no parent layout params are
        // applied to its root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogUnbindUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogUnbindUserLigBinding>inflateInternal(inflater, R.layout.dialog_unbind_user_lig, null, false, component);
    }
    @NonNull
    public static DialogUnbindUserLigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogUnbindUserLigBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this same layout; the cast relies on the binding built for it
        // being of this type.
        return (DialogUnbindUserLigBinding)bind(component, view, R.layout.dialog_unbind_user_lig);
    }
}
