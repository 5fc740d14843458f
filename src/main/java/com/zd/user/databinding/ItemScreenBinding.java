/*
 * Declares the binding for the item_screen layout, exposing its one text view and static factories
 * that inflate the layout or bind an existing view to it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the ones that take it, which pass
 * R.layout.item_screen to the base class.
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

public abstract class ItemScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvScreen;

    protected ItemScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvScreen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies this view from its bindings array.
        this.tvScreen = tvScreen;
    }
    // inflate methods
    @NonNull
    public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<ItemScreenBinding>inflateInternal(inflater, R.layout.item_screen, root, attachToRoot, component);
    }
    @NonNull
    public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the returned
        // binding's root in a view hierarchy.
        return ViewDataBinding.<ItemScreenBinding>inflateInternal(inflater, R.layout.item_screen, null, false, component);
    }
    @NonNull
    public static ItemScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the item_screen layout.
        return (ItemScreenBinding)bind(component, view, R.layout.item_screen);
    }
}
