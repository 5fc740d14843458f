/*
 * Abstract base for dialog_bind_up_tip that exposes one TextView, tvDialogBindNo. Instances come
 * from the inflate overloads, which inflate R.layout.dialog_bind_up_tip via inflateInternal, or
 * from bind on an existing view. Overloads without a component argument use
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

public abstract class DialogBindUpTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDialogBindNo;

    /**
     * Takes the single view after the root and the local field count; the subclass in this package
     * passes a count of zero.
     */
    protected DialogBindUpTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDialogBindNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDialogBindNo = tvDialogBindNo;
    }
    // inflate methods
    @NonNull
    public static DialogBindUpTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBindUpTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBindUpTipBinding>inflateInternal(inflater, R.layout.dialog_bind_up_tip, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBindUpTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBindUpTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false keep the tree detached; the caller places getRoot().
        return ViewDataBinding.<DialogBindUpTipBinding>inflateInternal(inflater, R.layout.dialog_bind_up_tip, null, false, component);
    }
    @NonNull
    public static DialogBindUpTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBindUpTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from dialog_bind_up_tip.
        return (DialogBindUpTipBinding)bind(component, view, R.layout.dialog_bind_up_tip);
    }
}
