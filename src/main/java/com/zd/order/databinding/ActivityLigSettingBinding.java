/*
 * Holds the views of the lig settings layout: a back image and two lists, one of selected items
 * and one of other items. They are final fields that the subclass fills from the inflated view
 * tree. Every inflate overload reaches ViewDataBinding.inflateInternal, and every bind overload
 * reaches bind, with the activity_lig_setting layout id. The short overloads add DataBindingUtil's
 * default component, and the deprecated ones take it from the caller.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLigSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMaskLig;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectedLig;

    /**
     * Parameter order is back, rvMaskLig, rvSelectedLig, and the subclass must pass its slots in
     * that order. _localFieldCount is how many observable objects the subclass watches.
     */
    protected ActivityLigSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , androidx.recyclerview.widget.RecyclerView rvMaskLig
        , androidx.recyclerview.widget.RecyclerView rvSelectedLig
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.rvMaskLig = rvMaskLig;
        this.rvSelectedLig = rvSelectedLig;
    }

    @NonNull
    public static ActivityLigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLigSettingBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_lig_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLigSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLigSettingBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_lig_setting, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLigSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLigSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLigSettingBinding)bind(bindingComponent, view, com.zd.order.R.layout.activity_lig_setting);
    }
}
