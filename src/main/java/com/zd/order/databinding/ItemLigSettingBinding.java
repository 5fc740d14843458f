/*
 * Exposes the item_lig_setting layout's ImageView, LinearLayout and TextView as final fields, with
 * static factories that inflate the layout or bind to an existing view. Each factory without a
 * component argument fetches DataBindingUtil's default component and delegates to its deprecated
 * twin. That twin passes item_lig_setting's layout id to ViewDataBinding so the matching concrete
 * subclass is created. Subclasses must pass the three views in the constructor's parameter order.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLigSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIconLigSetting;
    @NonNull
    public final android.widget.LinearLayout llLigSetting;
    @NonNull
    public final android.widget.TextView tvNameLigSetting;

    /**
     * Each parameter has a different view type, so a subclass that mixes up the order fails at its
     * own cast rather than compiling silently.
     */
    protected ItemLigSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIconLigSetting
        , android.widget.LinearLayout llLigSetting
        , android.widget.TextView tvNameLigSetting
    ) {
        // The local field count goes to the base class unchanged so it can size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconLigSetting = ivIconLigSetting;
        this.llLigSetting = llLigSetting;
        this.tvNameLigSetting = tvNameLigSetting;
    }

    @NonNull
    public static ItemLigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated tree is attached to root only when attachToRoot is true and root is
        // non-null.
        return ViewDataBinding.<ItemLigSettingBinding>inflateInternal(inflater, com.zd.order.R.layout.item_lig_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLigSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false flag yield a detached tree whose root layout params are not
        // resolved against any parent.
        return ViewDataBinding.<ItemLigSettingBinding>inflateInternal(inflater, com.zd.order.R.layout.item_lig_setting, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLigSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLigSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result. The view is expected to be an item_lig_setting root.
        return (ItemLigSettingBinding)bind(bindingComponent, view, com.zd.order.R.layout.item_lig_setting);
    }
}
