/*
 * Gives typed access to the item_user_lig layout: an icon ImageView, a name TextView and an unbind
 * LinearLayout, exposed as final fields, plus static factories. The inflate and bind methods
 * without a component fill in DataBindingUtil's default component. They forward to deprecated
 * overloads that hand this layout's resource id to ViewDataBinding's inflate and bind helpers. The
 * protected constructor sets the fields once, so a subclass must supply all three views.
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

public abstract class ItemUserLigBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivUserLigIcon;
    @NonNull
    public final android.widget.LinearLayout llUserLigUnbind;
    @NonNull
    public final android.widget.TextView tvItemUserLigName;

    /**
     * The parameters come in the order icon, unbind layout, name, which is not the order of their
     * slots in the subclass's bindings array.
     */
    protected ItemUserLigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivUserLigIcon
        , android.widget.LinearLayout llUserLigUnbind
        , android.widget.TextView tvItemUserLigName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserLigIcon = ivUserLigIcon;
        this.llUserLigUnbind = llUserLigUnbind;
        this.tvItemUserLigName = tvItemUserLigName;
    }
    // inflate methods
    @NonNull
    public static ItemUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return ViewDataBinding.<ItemUserLigBinding>inflateInternal(inflater, R.layout.item_user_lig, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserLigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so no container's layout params apply to the inflated root.
        return ViewDataBinding.<ItemUserLigBinding>inflateInternal(inflater, R.layout.item_user_lig, null, false, component);
    }
    @NonNull
    public static ItemUserLigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserLigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an item_user_lig layout.
        return (ItemUserLigBinding)bind(component, view, R.layout.item_user_lig);
    }
}
