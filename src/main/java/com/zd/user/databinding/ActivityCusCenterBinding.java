/*
 * Holds typed references to two views of the activity_cus_center layout, a TextView and a
 * RecyclerView. Instances come either from inflating that layout or from attaching to a view
 * already inflated from it. Each short inflate or bind form delegates to a longer form that takes
 * a component, passing DataBindingUtil's default component.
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

public abstract class ActivityCusCenterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView back;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCusList;

    /**
     * Protected, so only a subclass creates it; the views arrive already located and are stored
     * exactly as given.
     */
    protected ActivityCusCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView back
        , androidx.recyclerview.widget.RecyclerView rvCusList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.rvCusList = rvCusList;
    }
    // inflate methods
    @NonNull
    public static ActivityCusCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCusCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_cus_center through ViewDataBinding and casts the result to this type;
        // with a null root nothing is attached, whatever attachToRoot says.
        return ViewDataBinding.<ActivityCusCenterBinding>inflateInternal(inflater, R.layout.activity_cus_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCusCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCusCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back detached for the caller
        // to place.
        return ViewDataBinding.<ActivityCusCenterBinding>inflateInternal(inflater, R.layout.activity_cus_center, null, false, component);
    }
    @NonNull
    public static ActivityCusCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCusCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind look up the binding for that layout; the cast holds
        // only for a view inflated from activity_cus_center.
        return (ActivityCusCenterBinding)bind(component, view, R.layout.activity_cus_center);
    }
}
