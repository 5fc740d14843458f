/*
 * Exposes the three id'd views of R.layout.item_city, two TextViews and a LinearLayout, as final
 * fields set once by the protected constructor. Instances come from inflate, which builds a new
 * tree and its binding, or from bind, which returns the binding for a tree already inflated from
 * item_city. Overloads without a component argument pass DataBindingUtil's default. No variables
 * are declared, so the class offers view access only.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemCityLatterName;
    @NonNull
    public final android.widget.TextView itemCityName;
    @NonNull
    public final android.widget.LinearLayout llCityLatter;

    protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemCityLatterName
        , android.widget.TextView itemCityName
        , android.widget.LinearLayout llCityLatter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCityLatterName = itemCityLatterName;
        this.itemCityName = itemCityName;
        this.llCityLatter = llCityLatter;
    }
    // inflate methods
    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, the row is returned detached and root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCityBinding)ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, com.zd.order.R.layout.item_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: the tree gets no container layout params.
        return (ItemCityBinding)ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, com.zd.order.R.layout.item_city, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which binding class to create for the view.
        return (ItemCityBinding)bind(bindingComponent, view, com.zd.order.R.layout.item_city);
    }
}
