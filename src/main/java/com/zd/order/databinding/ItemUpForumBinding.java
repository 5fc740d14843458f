/*
 * Base binding for the item_up_forum layout, holding its one ImageView for callers. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_up_forum, and the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ItemUpForumBindingImpl supplies the view through the
 * protected constructor.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUpForumBinding extends ViewDataBinding {
    /**
     * The layout's view with id iv_item_up_forum, fixed for the binding's life.
     */
    @NonNull
    public final android.widget.ImageView ivItemUpForum;

    protected ItemUpForumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivItemUpForum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemUpForum = ivItemUpForum;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true; when it is not attached,
     * root still supplies the layout params.
     */
    @NonNull
    public static ItemUpForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemUpForumBinding>inflateInternal(inflater, com.zd.order.R.layout.item_up_forum, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the layout's root is inflated detached and without parent layout
     * params.
     */
    @NonNull
    public static ItemUpForumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemUpForumBinding>inflateInternal(inflater, com.zd.order.R.layout.item_up_forum, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_up_forum instead of inflating a new one.
     */
    @NonNull
    public static ItemUpForumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpForumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemUpForumBinding)bind(bindingComponent, view, com.zd.order.R.layout.item_up_forum);
    }
}
