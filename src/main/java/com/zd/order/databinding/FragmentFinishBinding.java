/*
 * Abstract binding for the fragment_finish layout that exposes four views, a LinearLayout, a
 * RefreshLayout, a RecyclerView and a TextView, through public final fields the constructor sets
 * once. Its static inflate and bind factories hand the layout id to ViewDataBinding and return the
 * binding as this type. Calls that name no component use DataBindingUtil's default, while the
 * deprecated overloads let the caller pass one.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFinishBinding extends ViewDataBinding {
    /**
     * Every view field is non-null and final, so code can hold the references for as long as the
     * binding lives.
     */
    @NonNull
    public final android.widget.LinearLayout llOrderNo;
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshFinish;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFinish;
    @NonNull
    public final android.widget.TextView tvOrderFinishScreen;

    /**
     * The parameters are ordered by field name, and the subclass must pass its cast views in
     * exactly this order; swapping two views of the same type would still compile but would bind
     * the wrong view.
     */
    protected FragmentFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llOrderNo
        , com.zd.common.widget.refresh.RefreshLayout refreshFinish
        , androidx.recyclerview.widget.RecyclerView rvFinish
        , android.widget.TextView tvOrderFinishScreen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrderNo = llOrderNo;
        this.refreshFinish = refreshFinish;
        this.rvFinish = rvFinish;
        this.tvOrderFinishScreen = tvOrderFinishScreen;
    }

    @NonNull
    public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is allowed to be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_finish and attaches it to root only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentFinishBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_finish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the resulting tree is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null root and attachToRoot false; the caller adds the returned root view
        // to a container.
        return ViewDataBinding.<FragmentFinishBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_finish, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFinishBinding bind(@NonNull View view) {
        // For a view that is already inflated, this uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFinishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind uses the fragment_finish id to pick the binding class; the cast
        // narrows the result.
        return (FragmentFinishBinding)bind(bindingComponent, view, com.zd.order.R.layout.fragment_finish);
    }
}
