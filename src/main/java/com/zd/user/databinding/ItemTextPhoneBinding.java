/*
 * Declares the binding for the item_text_phone layout, exposing the tvPhone text view and static
 * factories for inflating the layout or binding an existing view. Overloads without a component
 * fetch DataBindingUtil's default component and forward to those that take one, which pass
 * R.layout.item_text_phone to the base class.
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

public abstract class ItemTextPhoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvPhone;

    protected ItemTextPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies this view from slot 1 of its bindings array.
        this.tvPhone = tvPhone;
    }
    // inflate methods
    @NonNull
    public static ItemTextPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTextPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the new view is added to it.
        return ViewDataBinding.<ItemTextPhoneBinding>inflateInternal(inflater, R.layout.item_text_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTextPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTextPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root stays detached until the caller adds it.
        return ViewDataBinding.<ItemTextPhoneBinding>inflateInternal(inflater, R.layout.item_text_phone, null, false, component);
    }
    @NonNull
    public static ItemTextPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTextPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from item_text_phone.
        return (ItemTextPhoneBinding)bind(component, view, R.layout.item_text_phone);
    }
}
