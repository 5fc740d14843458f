/*
 * Exposes the refresh container and the RecyclerView of the activity_apply_list layout as public
 * final fields, set once by a subclass through the protected constructor. The static inflate
 * overloads inflate R.layout.activity_apply_list through inflateInternal. The bind overloads fetch
 * the binding for a view that already came from that layout. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityApplyListBinding extends ViewDataBinding {
    /**
     * Uses the RefreshLayout type from com.zd.common.widget.refresh, so the layout must declare
     * that exact view class for the cast in the subclass to succeed.
     */
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refreshApply;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvApplyList;

    /**
     * ActivityApplyListBindingImpl passes 0 for _localFieldCount because it watches no observable
     * fields.
     */
    protected ActivityApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zd.common.widget.refresh.RefreshLayout refreshApply
        , androidx.recyclerview.widget.RecyclerView rvApplyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshApply = refreshApply;
        this.rvApplyList = rvApplyList;
    }
    // inflate methods
    @NonNull
    public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree becomes a child of root; otherwise root only
        // shapes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyListBinding>inflateInternal(inflater, R.layout.activity_apply_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyListBinding>inflateInternal(inflater, R.layout.activity_apply_list, null, false, component);
    }
    @NonNull
    public static ActivityApplyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_apply_list.
        return (ActivityApplyListBinding)bind(component, view, R.layout.activity_apply_list);
    }
}
