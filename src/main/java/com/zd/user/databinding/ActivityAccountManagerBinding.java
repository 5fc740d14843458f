/*
 * Base binding for the activity_account_manager layout, exposing its RecyclerView. The six static
 * methods come in pairs: each form without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_account_manager.
 * ActivityAccountManagerBindingImpl hands the view to the protected constructor.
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

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
    /**
     * The RecyclerView with id rv_acc_manager; the binding sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAccManager;

    protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAccManager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAccManager = rvAccManager;
    }
    // inflate methods
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding of the new tree; with attachToRoot true, that tree is already added
        // to root.
        return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root is inflated without parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
    }
    @NonNull
    public static ActivityAccountManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from activity_account_manager instead of inflating a
        // new one.
        return (ActivityAccountManagerBinding)bind(component, view, R.layout.activity_account_manager);
    }
}
