/*
 * Base binding for the mark_map_view layout, exposing its title TextView. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.mark_map_view. The forms without a component add DataBindingUtil.getDefaultComponent()
 * and call the deprecated overloads, which take the component explicitly. MarkMapViewBindingImpl
 * passes the view into the protected constructor.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MarkMapViewBinding extends ViewDataBinding {
    /**
     * The view with id tv_mark_title, held for the binding's life.
     */
    @NonNull
    public final android.widget.TextView tvMarkTitle;

    protected MarkMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMarkTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMarkTitle = tvMarkTitle;
    }

    @NonNull
    public static MarkMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarkMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarkMapViewBinding>inflateInternal(inflater, com.zd.order.R.layout.mark_map_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MarkMapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarkMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root stands alone until a caller adds it
        // to a parent.
        return ViewDataBinding.<MarkMapViewBinding>inflateInternal(inflater, com.zd.order.R.layout.mark_map_view, null, false, bindingComponent);
    }
    @NonNull
    public static MarkMapViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarkMapViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree from mark_map_view rather than inflating one.
        return (MarkMapViewBinding)bind(bindingComponent, view, com.zd.order.R.layout.mark_map_view);
    }
}
