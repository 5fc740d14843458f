/*
 * Binds the search-order screen's layout to typed fields for the back button, the order text
 * field, the delete icon, the no-result container, the RefreshLayout, the order list and the
 * search trigger. The static inflate and bind overloads pass activity_search_order to
 * ViewDataBinding, which builds the concrete binding. That binding fills these fields through the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and the overloads that take one are deprecated.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.EditText etOrder;
    @NonNull
    public final android.widget.ImageView ivOrderDelete;
    @NonNull
    public final android.widget.LinearLayout llNoSearch;
    /**
     * Typed as com.zd.common.widget.refresh.RefreshLayout, so the layout must declare that class
     * for the subclass's cast to succeed.
     */
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderList;
    @NonNull
    public final android.widget.TextView tvSearchOrder;

    /**
     * The view arguments arrive in field order and are stored as they are. _localFieldCount sizes
     * ViewDataBinding's listener slots for observables, and the subclass passes 0.
     */
    protected ActivitySearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.EditText etOrder
        , android.widget.ImageView ivOrderDelete
        , android.widget.LinearLayout llNoSearch
        , com.zd.common.widget.refresh.RefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvOrderList
        , android.widget.TextView tvSearchOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.etOrder = etOrder;
        this.ivOrderDelete = ivOrderDelete;
        this.llNoSearch = llNoSearch;
        this.refresh = refresh;
        this.rvOrderList = rvOrderList;
        this.tvSearchOrder = tvSearchOrder;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the caller attaches the
     * view. When it is true, LayoutInflater adds the view to root immediately.
     */
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_search_order and returns the binding created for that
        // layout, which the type parameter then treats as this class.
        return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_search_order, root, attachToRoot, bindingComponent);
    }
    /**
     * This overload passes no parent, so the result is detached and uses default layout params
     * until the caller attaches getRoot().
     */
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_search_order, null, false, bindingComponent);
    }
    /**
     * Builds a binding over a view that is already inflated. The view must come from
     * activity_search_order.
     */
    @NonNull
    public static ActivitySearchOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the binder for this layout id to produce an ActivitySearchOrderBinding.
        return (ActivitySearchOrderBinding)bind(bindingComponent, view, com.zd.order.R.layout.activity_search_order);
    }
}
