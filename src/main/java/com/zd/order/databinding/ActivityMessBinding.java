/*
 * Holds the message layout's single view, a RefreshLayout, as a final field that the subclass
 * fills. Each inflate overload ends in ViewDataBinding.inflateInternal with the activity_mess
 * layout id, and each bind overload ends in bind with it. The overloads without a component pass
 * DataBindingUtil's default one, and the deprecated overloads let the caller supply one.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessBinding extends ViewDataBinding {
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout rvMessage;

    /**
     * The view arrives already found; _localFieldCount is how many observable objects the subclass
     * watches.
     */
    protected ActivityMessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zd.common.widget.refresh.RefreshLayout rvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessage = rvMessage;
    }

    @NonNull
    public static ActivityMessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMessBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_mess, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMessBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_mess, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMessBinding)bind(bindingComponent, view, com.zd.order.R.layout.activity_mess);
    }
}
