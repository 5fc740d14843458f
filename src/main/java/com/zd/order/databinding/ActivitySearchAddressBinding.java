/*
 * Binds the search-address screen's layout to typed view references so that callers can use back,
 * etSearch, llSearchCity, rvSearchHistory and tvSearchCity without calling findViewById. The
 * static inflate and bind methods hand the layout resource to ViewDataBinding, which builds the
 * concrete binding and fills these fields through the protected constructor. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(), and the component-taking overloads
 * are marked deprecated.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.LinearLayout llSearchCity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchHistory;
    @NonNull
    public final android.widget.TextView tvSearchCity;

    /**
     * Stores views the subclass has already located. _localFieldCount goes to ViewDataCase, which
     * uses it to size its slots for observable-field listeners. The concrete subclass passes 0
     * because it observes nothing.
     */
    protected ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.EditText etSearch
        , android.widget.LinearLayout llSearchCity
        , androidx.recyclerview.widget.RecyclerView rvSearchHistory
        , android.widget.TextView tvSearchCity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.etSearch = etSearch;
        this.llSearchCity = llSearchCity;
        this.rvSearchHistory = rvSearchHistory;
        this.tvSearchCity = tvSearchCity;
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the inflated view to root. When it is false,
     * root only supplies layout params, and the caller must add getRoot() itself.
     */
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_search_address and returns the binding created for it.
        // The cast relies on that layout mapping to this type.
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_search_address, root, attachToRoot, bindingComponent);
    }
    /**
     * This overload has no parent, so the view comes back detached and gets default layout params.
     * The caller must attach binding.getRoot(), for example through setContentView.
     */
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_search_address, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that already exists instead of inflating a new one. The view must have
     * been inflated from activity_search_address.
     */
    @NonNull
    public static ActivitySearchAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binder registered for this layout returns an
        // ActivitySearchAddressBinding.
        return (ActivitySearchAddressBinding)bind(bindingComponent, view, com.zd.order.R.layout.activity_search_address);
    }
}
