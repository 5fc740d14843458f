/*
 * Holds the two views of the lig layout, a tab strip and a pager that is not swiped by hand, as
 * final fields that the subclass fills. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_lig layout id, and each bind overload ends in
 * bind with it. The overloads without a component pass DataBindingUtil's default one. The
 * deprecated overloads let the caller supply the component.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLigBinding extends ViewDataBinding {
    @NonNull
    public final com.liang.tabs.TabLayout tabLig;
    @NonNull
    public final com.zd.order.widget.NoScrollViewPager viewpager;

    /**
     * The views arrive already found; _localFieldCount is how many observable objects the subclass
     * watches.
     */
    protected ActivityLigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.liang.tabs.TabLayout tabLig
        , com.zd.order.widget.NoScrollViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLig = tabLig;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLigBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_lig, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLigBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_lig, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLigBinding)bind(bindingComponent, view, com.zd.order.R.layout.activity_lig);
    }
}
