/*
 * Holds typed references to a RefreshLayout, a RecyclerView and a TextView from the
 * activity_to_user_lig layout, with static ways to obtain them. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal; bind wraps a root that is already inflated.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads that take one.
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

public abstract class ActivityToUserLigBinding extends ViewDataBinding {
    /**
     * The RefreshLayout is the project's own widget from com.zd.common.widget.refresh, not an
     * Android framework class.
     */
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshUserLig;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUserLig;
    @NonNull
    public final android.widget.TextView tvAddUserLig;

    protected ActivityToUserLigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zd.common.widget.refresh.RefreshLayout refreshUserLig
        , androidx.recyclerview.widget.RecyclerView rvUserLig
        , android.widget.TextView tvAddUserLig
    ) {
        // The base class is set up with the root and local field count before the three view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshUserLig = refreshUserLig;
        this.rvUserLig = rvUserLig;
        this.tvAddUserLig = tvAddUserLig;
    }
    // inflate methods
    @NonNull
    public static ActivityToUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or only uses its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityToUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityToUserLigBinding>inflateInternal(inflater, R.layout.activity_to_user_lig, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToUserLigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityToUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the root is returned detached, without parent layout parameters.
        return ViewDataBinding.<ActivityToUserLigBinding>inflateInternal(inflater, R.layout.activity_to_user_lig, null, false, component);
    }
    @NonNull
    public static ActivityToUserLigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityToUserLigBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_to_user_lig, since the cast assumes a binding for
        // that layout.
        return (ActivityToUserLigBinding)bind(component, view, R.layout.activity_to_user_lig);
    }
}
