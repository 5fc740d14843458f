/*
 * Abstract base for the activity_we layout, which exposes no views of its own. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_we.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityWeBinding extends ViewDataBinding {

    /**
     * Takes no view parameters; only the root and the local field count reach ViewDataBinding.
     */
    protected ActivityWeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // inflate methods
    @NonNull
    public static ActivityWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityWeBinding>inflateInternal(inflater, R.layout.activity_we, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is left detached and the caller must add
        // getRoot() itself.
        return ViewDataBinding.<ActivityWeBinding>inflateInternal(inflater, R.layout.activity_we, null, false, component);
    }
    @NonNull
    public static ActivityWeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for the view belongs to activity_we.
        return (ActivityWeBinding)bind(component, view, R.layout.activity_we);
    }
}
