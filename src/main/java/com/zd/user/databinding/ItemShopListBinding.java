/*
 * Declares the binding for the item_shop_list layout. It holds five views reachable from outside,
 * a bindable shop bean read through getShop and written through the subclass's setShop, and static
 * factories for inflating or binding. The factories that take no component fetch DataBindingUtil's
 * default component and forward to the overloads that take one, which pass R.layout.item_shop_list
 * to the base class.
 */
package com.zd.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.user.bean.ShopListBean;
import com.zd.user.R;

public abstract class ItemShopListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDefaultAddressShop;
    @NonNull
    public final android.widget.LinearLayout llDefaultAddressShop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShopUpTip;
    @NonNull
    public final android.widget.TextView tvDeleteShop;
    @NonNull
    public final android.widget.TextView tvUpdateShop;

    protected ItemShopListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDefaultAddressShop
        , android.widget.LinearLayout llDefaultAddressShop
        , androidx.recyclerview.widget.RecyclerView rvShopUpTip
        , android.widget.TextView tvDeleteShop
        , android.widget.TextView tvUpdateShop
    ) {
        // The local field count comes from the subclass, where it is 0, so no field inside the
        // bean is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDefaultAddressShop = ivDefaultAddressShop;
        this.llDefaultAddressShop = llDefaultAddressShop;
        this.rvShopUpTip = rvShopUpTip;
        this.tvDeleteShop = tvDeleteShop;
        this.tvUpdateShop = tvUpdateShop;
    }
    // variables
    @Bindable
    protected ShopListBean mShop;
    // setters
    public abstract void setShop(@Nullable ShopListBean Shop);
    /**
     * Returns whatever setShop last stored, or null before any call.
     */
    public @Nullable ShopListBean getShop() {
        return mShop;
    }
    // inflate methods
    @NonNull
    public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated row is added to it.
        return ViewDataBinding.<ItemShopListBinding>inflateInternal(inflater, R.layout.item_shop_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached and the caller must add it.
        return ViewDataBinding.<ItemShopListBinding>inflateInternal(inflater, R.layout.item_shop_list, null, false, component);
    }
    @NonNull
    public static ItemShopListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShopListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_shop_list.
        return (ItemShopListBinding)bind(component, view, R.layout.item_shop_list);
    }
}
