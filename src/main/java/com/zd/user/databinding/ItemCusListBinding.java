/*
 * Base type for a row of R.layout.item_cus_list that carries no data variables: it exposes four
 * views, an ImageView, two TextViews and a plain View, as public final fields. Callers fill and
 * wire up those views themselves. Static factories inflate the layout or bind an existing view of
 * it, supplying DataBindingUtil's default component when the caller gives none and routing the
 * work through ViewDataBinding.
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

public abstract class ItemCusListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView ivCallCus;
    @NonNull
    public final android.widget.ImageView ivIconCus;
    @NonNull
    public final android.widget.TextView tvTitleCus;
    @NonNull
    public final android.view.View view;

    /**
     * Each view argument is stored once in its matching final field; the subclass passes them in
     * from the slots it maps by id.
     */
    protected ItemCusListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ivCallCus
        , android.widget.ImageView ivIconCus
        , android.widget.TextView tvTitleCus
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallCus = ivCallCus;
        this.ivIconCus = ivIconCus;
        this.tvTitleCus = tvTitleCus;
        this.view = view;
    }
    // inflate methods
    @NonNull
    public static ItemCusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root; when root is non-null
        // its layout parameters are applied to the row either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCusListBinding>inflateInternal(inflater, R.layout.item_cus_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCusListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is returned unattached.
        return ViewDataBinding.<ItemCusListBinding>inflateInternal(inflater, R.layout.item_cus_list, null, false, component);
    }
    @NonNull
    public static ItemCusListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCusListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_cus_list view instead of inflating a new one.
        return (ItemCusListBinding)bind(component, view, R.layout.item_cus_list);
    }
}
