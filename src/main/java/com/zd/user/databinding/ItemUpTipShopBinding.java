/*
 * Gives typed access to the item_up_tip_shop layout: an abstract binding holds its one ImageView,
 * and static factories either inflate the layout or attach to a view that is already inflated.
 * Each factory without a component argument fills in DataBindingUtil's default component. It then
 * forwards to its deprecated overload, which passes this layout's resource id to the
 * ViewDataBinding helpers.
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

public abstract class ItemUpTipShopBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view that a subclass pulls out of the inflated tree.
     */
    @NonNull
    public final android.widget.ImageView ivUpTipShop;

    protected ItemUpTipShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivUpTipShop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUpTipShop = ivUpTipShop;
    }
    // inflate methods
    @NonNull
    public static ItemUpTipShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpTipShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight through, so with attachToRoot false the caller still
        // has to add the view to root.
        return ViewDataBinding.<ItemUpTipShopBinding>inflateInternal(inflater, R.layout.item_up_tip_shop, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUpTipShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpTipShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container's layout params apply to
        // the root.
        return ViewDataBinding.<ItemUpTipShopBinding>inflateInternal(inflater, R.layout.item_up_tip_shop, null, false, component);
    }
    @NonNull
    public static ItemUpTipShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpTipShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an item_up_tip_shop layout.
        return (ItemUpTipShopBinding)bind(component, view, R.layout.item_up_tip_shop);
    }
}
