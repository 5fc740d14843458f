/*
 * Base binding for the activity_add_shop layout, exposing three EditTexts and three TextViews. The
 * protected constructor takes the six views in alphabetical field order and stores each in a final
 * field for the binding's life. The static inflate and bind methods come in pairs: the form
 * without a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_add_shop.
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

public abstract class ActivityAddShopBinding extends ViewDataBinding {
    /**
     * etAddShopAddress and tvAddShopAddress are separate views: one is editable and the other is a
     * TextView.
     */
    @NonNull
    public final android.widget.EditText etAddShopAddress;
    @NonNull
    public final android.widget.EditText etAddShopName;
    @NonNull
    public final android.widget.EditText etAddShopPhone;
    @NonNull
    public final android.widget.TextView tvAddShopAddress;
    @NonNull
    public final android.widget.TextView tvAddShopYes;
    @NonNull
    public final android.widget.TextView tvShopType;

    /**
     * A caller must pass the views in this order; if two EditTexts were swapped, the code would
     * still compile but bind the wrong fields.
     */
    protected ActivityAddShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAddShopAddress
        , android.widget.EditText etAddShopName
        , android.widget.EditText etAddShopPhone
        , android.widget.TextView tvAddShopAddress
        , android.widget.TextView tvAddShopYes
        , android.widget.TextView tvShopType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddShopAddress = etAddShopAddress;
        this.etAddShopName = etAddShopName;
        this.etAddShopPhone = etAddShopPhone;
        this.tvAddShopAddress = tvAddShopAddress;
        this.tvAddShopYes = tvAddShopYes;
        this.tvShopType = tvShopType;
    }
    // inflate methods
    @NonNull
    public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root before the binding is returned.
        return ViewDataBinding.<ActivityAddShopBinding>inflateInternal(inflater, R.layout.activity_add_shop, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent, so it is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<ActivityAddShopBinding>inflateInternal(inflater, R.layout.activity_add_shop, null, false, component);
    }
    @NonNull
    public static ActivityAddShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddShopBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree already inflated from activity_add_shop instead of creating one.
        return (ActivityAddShopBinding)bind(component, view, R.layout.activity_add_shop);
    }
}
