/*
 * Holds the views of the city selection layout: the search field, the city list and the letter
 * index bar. Each is a final field that the subclass fills from the inflated view tree. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * activity_city_select layout id. The short overloads only add DataBindingUtil's default
 * component, and the deprecated ones take a component explicitly.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCitySelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCityList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLetterBar;

    /**
     * The three views arrive already found. _localFieldCount is how many observable objects the
     * subclass watches.
     */
    protected ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , androidx.recyclerview.widget.RecyclerView rvCityList
        , androidx.recyclerview.widget.RecyclerView rvLetterBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvCityList = rvCityList;
        this.rvLetterBar = rvLetterBar;
    }

    @NonNull
    public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_city_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout's root params cannot be resolved against a container and the
        // view is not attached anywhere.
        return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_city_select, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCitySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCitySelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCitySelectBinding)bind(bindingComponent, view, com.zd.order.R.layout.activity_city_select);
    }
}
