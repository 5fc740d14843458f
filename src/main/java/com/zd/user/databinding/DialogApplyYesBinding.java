/*
 * Abstract base for dialog_apply_yes that exposes one TextView, tvApplyYesOk. Instances come from
 * the inflate overloads, which inflate R.layout.dialog_apply_yes through inflateInternal, or from
 * bind on an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogApplyYesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvApplyYesOk;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass in this package passes zero.
     */
    protected DialogApplyYesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvApplyYesOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvApplyYesOk = tvApplyYesOk;
    }
    // inflate methods
    @NonNull
    public static DialogApplyYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component, keeping
        // root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogApplyYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogApplyYesBinding>inflateInternal(inflater, R.layout.dialog_apply_yes, root, attachToRoot, component);
    }
    @NonNull
    public static DialogApplyYesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogApplyYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the tree stays detached; the caller adds getRoot() where it
        // is needed.
        return ViewDataBinding.<DialogApplyYesBinding>inflateInternal(inflater, R.layout.dialog_apply_yes, null, false, component);
    }
    @NonNull
    public static DialogApplyYesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogApplyYesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding for the view is of this layout's type.
        return (DialogApplyYesBinding)bind(component, view, R.layout.dialog_apply_yes);
    }
}
