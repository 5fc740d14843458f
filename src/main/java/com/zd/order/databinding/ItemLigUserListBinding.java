/*
 * Exposes twelve views of the item_lig_user_list layout: three ImageViews, three LinearLayouts and
 * six TextViews. These are the same names as ItemLigBinding plus tvAcc. Static factories inflate
 * the layout or bind to an existing view. Each factory without a component argument fetches
 * DataBindingUtil's default component and delegates to its deprecated twin. That twin hands
 * item_lig_user_list's layout id to ViewDataBinding so the matching concrete subclass is built.
 * The protected constructor is the only writer of the fields and takes the views strictly in
 * declaration order.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLigUserListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLigIcon;
    @NonNull
    public final android.widget.ImageView ivLigIconIng;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.LinearLayout llDiscount;
    @NonNull
    public final android.widget.LinearLayout llFreight;
    @NonNull
    public final android.widget.LinearLayout llLig;
    /**
     * tvAcc is declared between llLig and tvDisance, so every parameter after it sits one position
     * later than in ItemLigBinding.
     */
    @NonNull
    public final android.widget.TextView tvAcc;
    @NonNull
    public final android.widget.TextView tvDisance;
    @NonNull
    public final android.widget.TextView tvDiscount;
    @NonNull
    public final android.widget.TextView tvLigName;
    @NonNull
    public final android.widget.TextView tvLigText;
    @NonNull
    public final android.widget.TextView tvLigTitle;

    /**
     * A subclass must pass views in exactly this order. Six parameters are TextViews and three
     * each are ImageViews and LinearLayouts, so swapping two of the same type compiles and
     * silently wires the wrong view.
     */
    protected ItemLigUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLigIcon
        , android.widget.ImageView ivLigIconIng
        , android.widget.ImageView ivSelect
        , android.widget.LinearLayout llDiscount
        , android.widget.LinearLayout llFreight
        , android.widget.LinearLayout llLig
        , android.widget.TextView tvAcc
        , android.widget.TextView tvDisance
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvLigName
        , android.widget.TextView tvLigText
        , android.widget.TextView tvLigTitle
    ) {
        // The local field count goes to the base class unchanged so it can size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLigIcon = ivLigIcon;
        this.ivLigIconIng = ivLigIconIng;
        this.ivSelect = ivSelect;
        this.llDiscount = llDiscount;
        this.llFreight = llFreight;
        this.llLig = llLig;
        this.tvAcc = tvAcc;
        this.tvDisance = tvDisance;
        this.tvDiscount = tvDiscount;
        this.tvLigName = tvLigName;
        this.tvLigText = tvLigText;
        this.tvLigTitle = tvLigTitle;
    }

    @NonNull
    public static ItemLigUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLigUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated tree is attached to root only when attachToRoot is true and root is
        // non-null.
        return ViewDataBinding.<ItemLigUserListBinding>inflateInternal(inflater, com.zd.order.R.layout.item_lig_user_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLigUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLigUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false flag return a detached tree with its root layout params
        // unresolved.
        return ViewDataBinding.<ItemLigUserListBinding>inflateInternal(inflater, com.zd.order.R.layout.item_lig_user_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLigUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLigUserListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result. The view is expected to be an item_lig_user_list root.
        return (ItemLigUserListBinding)bind(bindingComponent, view, com.zd.order.R.layout.item_lig_user_list);
    }
}
