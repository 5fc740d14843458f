/*
 * Gives typed access to an item_apply_list row: its LinearLayout and four TextViews for title,
 * address, apply and status. A binding comes either from inflating the layout or from binding a
 * row view already inflated from it. The static methods pass the work to ViewDataBinding and
 * DataBindingUtil. Those build the concrete subclass, which passes the found views to the
 * protected constructor. llItemApply is the row's root view itself, so callers can reach the whole
 * row, for example to set a click listener, through that field.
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

public abstract class ItemApplyListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llItemApply;
    @NonNull
    public final android.widget.TextView tvItemApplyAddress;
    @NonNull
    public final android.widget.TextView tvItemApplyApply;
    @NonNull
    public final android.widget.TextView tvItemApplyStatus;
    @NonNull
    public final android.widget.TextView tvItemApplyTitle;

    /**
     * The parameters are ordered by name, not by layout position. The stored references stay fixed
     * for the life of the binding.
     */
    protected ItemApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llItemApply
        , android.widget.TextView tvItemApplyAddress
        , android.widget.TextView tvItemApplyApply
        , android.widget.TextView tvItemApplyStatus
        , android.widget.TextView tvItemApplyTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItemApply = llItemApply;
        this.tvItemApplyAddress = tvItemApplyAddress;
        this.tvItemApplyApply = tvItemApplyApply;
        this.tvItemApplyStatus = tvItemApplyStatus;
        this.tvItemApplyTitle = tvItemApplyTitle;
    }
    // inflate methods
    @NonNull
    public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row against root and adds it only when attachToRoot is true.
        return ViewDataBinding.<ItemApplyListBinding>inflateInternal(inflater, R.layout.item_apply_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply to the row.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemApplyListBinding>inflateInternal(inflater, R.layout.item_apply_list, null, false, component);
    }
    @NonNull
    public static ItemApplyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemApplyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_apply_list; the cast relies on the binding
        // built for it being of this type.
        return (ItemApplyListBinding)bind(component, view, R.layout.item_apply_list);
    }
}
